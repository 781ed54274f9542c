/*
 * Runs a stored action when the reward flow ends, but first checks that the owner can still take
 * it. Unknown kinds skip the check and run the action directly.
 */
package app.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

/**
 * The end of a reward ad flow in roles chosen by kind: it runs the user's action next, unless its
 * owner is gone. Kind 17: owner is a BaseActivity (skipped while finishing or destroyed); kind 18:
 * owner is a BaseFragment (skipped when no longer added).
 */
public final class RewardEndCallback implements IOutRewardCallback {
    public final int kind;
    public final Object owner;
    public final Runnable next;

    public RewardEndCallback(int kind, Object owner, Runnable next) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void onRewardEnd() {
        switch (kind) {
            case 17: {
                Activity activity = (Activity) owner;
                // A null, finishing or destroyed activity drops the action instead of running it
                // against a closing screen.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                break;
            }
            case 18: {
                Fragment fragment = (Fragment) owner;
                // A null or detached fragment has no host, so the action is dropped.
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                break;
            }
            default:
                break;
        }
        // With a null action, the callback does nothing after the owner check.
        if (next != null) {
            next.run();
        }
    }
}
