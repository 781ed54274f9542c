/*
 * Routes a click on a list row or grid cell to the work for it, chosen first by action (0 audio
 * playlist, 1 home quick-action grid, any other value the profile menu) and then by position. The
 * audio and home branches wrap their work in a Runnable and hand it to the owner's showRewardAd
 * under a string key instead of running it here. The profile branch starts activities or opens a
 * web page directly. target must be the owner type that the action expects, or the cast throws
 * ClassCastException.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Intent;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.R;

import app.fragments.HomeActionRunnable;
import app.fragments.HomeFragment;
import app.fragments.ProfileFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * action chooses the owner type and the branch, position is the tapped row or cell within that
     * owner's list, and target is cast to the type the branch expects.
     */
    public final int action;
    public final Object target;
    public final int position;

    public ActionClickListener(Object target, int position, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) target;
                // The row index travels inside PlaylistItemRunnable, which is created with its own
                // action 2, under the audio_playlist_item key.
                audioPlayerActivity.showRewardAd("audio_playlist_item", new PlaylistItemRunnable(audioPlayerActivity, position, 2));
                break;
            case 1:
                HomeFragment homeFragment = (HomeFragment) target;
                // Grid cells 0 to 7 map to HomeActionRunnable actions one higher, each with its
                // own key: position 3 gives action 4 under quick_download. Any other position does
                // nothing.
                switch (position) {
                    case 0:
                        homeFragment.showRewardAd("quick_scan", new HomeActionRunnable(homeFragment, 1));
                        break;
                    case 1:
                        homeFragment.showRewardAd("quick_bookmark", new HomeActionRunnable(homeFragment, 2));
                        break;
                    case 2:
                        homeFragment.showRewardAd("quick_history", new HomeActionRunnable(homeFragment, 3));
                        break;
                    case 3:
                        homeFragment.showRewardAd("quick_download", new HomeActionRunnable(homeFragment, 4));
                        break;
                    case 4:
                        homeFragment.showRewardAd("quick_incognito", new HomeActionRunnable(homeFragment, 5));
                        break;
                    case 5:
                        homeFragment.showRewardAd("quick_night", new HomeActionRunnable(homeFragment, 6));
                        break;
                    case 6:
                        homeFragment.showRewardAd("quick_privacy_lock", new HomeActionRunnable(homeFragment, 7));
                        break;
                    case 7:
                        homeFragment.showRewardAd("quick_settings", new HomeActionRunnable(homeFragment, 8));
                        break;
                }
                break;
            default:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Profile rows are 0 feedback screen, 1 EULA, 2 privacy policy, 3 personal info
                // screen and 4 about. Position 5 and above passes every test and does nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                profileFragment.startActivity(new Intent(profileFragment.requireContext(), PersonalInfoActivity.class));
                                break;
                            } else if (position == 4) {
                                // openWebPage gets two string resources, a title and its body
                                // text, the same way as the EULA and privacy rows.
                                profileFragment.openWebPage(profileFragment.getString(R.string.profile_about), profileFragment.getString(R.string.profile_about_desc));
                                break;
                            }
                        } else {
                            profileFragment.openWebPage(profileFragment.getString(R.string.profile_privacy), profileFragment.getString(R.string.profile_privacy_desc));
                            break;
                        }
                    } else {
                        profileFragment.openWebPage(profileFragment.getString(R.string.profile_eula), profileFragment.getString(R.string.profile_eula_desc));
                        break;
                    }
                } else {
                    profileFragment.startActivity(new Intent(profileFragment.requireContext(), FeedbackActivity.class));
                    break;
                }
                break;
        }
    }
}
