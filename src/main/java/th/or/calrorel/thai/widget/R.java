package th.or.calrorel.thai.widget;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int gray_300 = 2131034262;

        private color() {
        }
    }

    public static final class dimen {
        public static final int spinner_padding_right = 2131100250;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_back = 2131165454;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131296409;
        public static final int breadcrumb = 2131296435;
        public static final int code = 2131296553;
        public static final int day = 2131296620;
        public static final int header = 2131296763;
        public static final int month = 2131296900;
        public static final int name = 2131296932;
        public static final int ngan = 2131296946;
        public static final int picker_list = 2131297035;
        public static final int rai = 2131297075;
        public static final int search = 2131297131;
        public static final int squareWa = 2131297198;
        public static final int year = 2131297542;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_address_picker = 2131492949;
        public static final int dialog_area_picker = 2131492950;
        public static final int dialog_date_picker = 2131492951;
        public static final int list_item_address = 2131493090;

        private layout() {
        }
    }

    public static final class string {
        public static final int address_code_format = 2131886142;
        public static final int cancel = 2131886189;
        public static final int cd_back_button = 2131886211;
        public static final int choose_district = 2131886224;
        public static final int choose_province = 2131886225;
        public static final int choose_subdistrict = 2131886226;
        public static final int ok = 2131886574;
        public static final int please_define_address = 2131886607;

        private string() {
        }
    }
}
