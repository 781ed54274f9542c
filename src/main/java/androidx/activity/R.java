package androidx.activity;

/**
 * Resource ids of {@code androidx.activity}.
 */
public final class R {

    private R() {
    }

    public static final class id {

        /**
         * Resource id for {@code report_drawn}.
         */
        public static final int report_drawn = 2131363105;

        /**
         * Resource id for {@code view_tree_on_back_pressed_dispatcher_owner}.
         */
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363371;

        private id() {
        }
    }
}
