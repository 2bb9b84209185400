package com.zalrotix.verification;

public final class R {
    private R() {
    }

    public static final class attr {
        //输入框获取焦点时背景
        public static final int child_bg_focus = 0x7f04009e;
        //输入框默认背景
        public static final int child_bg_normal = 0x7f04009f;
        //输入框个数
        public static final int child_count = 0x7f0400a0;
        //输入框高度
        public static final int child_height = 0x7f0400a1;
        //输入框左边距
        public static final int child_left_margin = 0x7f0400a2;
        //输入框右边距
        public static final int child_right_margin = 0x7f0400a3;
        //输入框宽度
        public static final int child_width = 0x7f0400a4;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11003b;

        private string() {
        }
    }

    public static final class styleable {
        public static final int VerificationInputView[] = {
                0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a1,
                0x7f0400a2, 0x7f0400a3, 0x7f0400a4};
        public static final int VerificationInputView_child_bg_focus = 0;
        public static final int VerificationInputView_child_bg_normal = 1;
        public static final int VerificationInputView_child_count = 2;
        public static final int VerificationInputView_child_height = 3;
        public static final int VerificationInputView_child_left_margin = 4;
        public static final int VerificationInputView_child_right_margin = 5;
        public static final int VerificationInputView_child_width = 6;

        private styleable() {
        }
    }
}
