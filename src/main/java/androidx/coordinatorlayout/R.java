package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {

        public static final int coordinatorLayoutStyle = 2130968918;
        public static final int keylines = 2130969209;
        public static final int layout_anchor = 2130969221;
        public static final int layout_anchorGravity = 2130969222;
        public static final int layout_behavior = 2130969223;
        public static final int layout_dodgeInsetEdges = 2130969272;
        public static final int layout_insetEdge = 2130969282;
        public static final int layout_keyline = 2130969283;
        public static final int statusBarBackground = 2130969640;

        private attr() {}
    }

    public static final class id {
        public static final int bottom = 2131361924;
        public static final int end = 2131362101;
        public static final int left = 2131362301;
        public static final int none = 2131362419;
        public static final int right = 2131362537;
        public static final int start = 2131362615;
        public static final int top = 2131362729;

        private id() {}
    }

    public static final class style {

        public static final int Widget_Support_CoordinatorLayout = 2131952787;

        private style() {}
    }

    public static final class styleable {



        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout = new int[]{2130969209, 2130969640};
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969221, 2130969222, 2130969223, 2130969272, 2130969282, 2130969283};

        private styleable() {}
    }
}
