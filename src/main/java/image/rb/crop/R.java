package image.rb.crop;

public final class R {

    public static final class color {
        public static final int button_normal_bg = 2131099676;
        public static final int button_select_bg = 2131099677;
        public static final int button_text_color = 2131099675;
        public static final int shadow_color = 2131099678;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165188;
        public static final int activity_vertical_margin = 2131165189;
    }

    public static final class drawable {
        public static final int background = 2130837583;
        public static final int bank = 2130837600;
        public static final int btn_crop_operator = 2130837602;
        public static final int btn_crop_pressed = 2130837603;
        public static final int camera_crop_height = 2130837608;
        public static final int camera_crop_width = 2130837609;
        public static final int cancel = 2130837610;
        public static final int card_normal = 2130837611;
        public static final int card_pressed = 2130837612;
        public static final int card_selector = 2130837613;
        public static final int ic_action_rotate_left_press = 2130837697;
        public static final int ic_action_rotate_left_white = 2130837698;
        public static final int ic_action_rotate_right_press = 2130837699;
        public static final int ic_action_rotate_right_white = 2130837700;
        public static final int ic_launcher = 2130837704;
        public static final int ic_left = 2130837705;
        public static final int ic_right = 2130837710;
        public static final int indicator_autocrop = 2130837756;
        public static final int rotate_left_selector = 2130837764;
        public static final int rotate_right_selector = 2130837765;
        public static final int save = 2130837766;
        public static final int selector_crop_button = 2130837767;
    }

    public static final class id {
        public static final int discard = 2131493088;
        public static final int image = 2131492925;
        public static final int rotateLeft = 2131493089;
        public static final int rotateRight = 2131493090;
        public static final int save = 2131493091;
    }

    public static final class layout {
        public static final int cropimage = 2130903078;
        public static final int main = 2130903091;
    }

    public static final class string {
        public static final int action_settings = 2131296296;
        public static final int app_name = 2131296294;
        public static final int cancel = 2131296297;
        public static final int hello_world = 2131296295;
        public static final int no_storage_card = 2131296301;
        public static final int not_enough_space = 2131296302;
        public static final int preparing_card = 2131296300;
        public static final int save = 2131296298;
        public static final int saving_image = 2131296299;
    }

    public static final class style {
        public static final int CropButton = 2131230737;
    }
}
