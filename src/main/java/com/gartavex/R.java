package com.gartavex;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int item_click_animation = 0x7f01002e;

        private anim() {
        }
    }

    public static final class array {
        public static final int adBlockUrl = 0x7f030000;
        public static final int age_entry = 0x7f030001;
        public static final int chinese_week_string_array = 0x7f030002;
        public static final int city_entry = 0x7f030003;
        public static final int constellation_entry = 0x7f030004;
        public static final int course_param_option = 0x7f030005;
        public static final int course_param_value = 0x7f030006;
        public static final int grade_option = 0x7f030007;
        public static final int grid_icons_entry = 0x7f030008;
        public static final int grid_titles_entry = 0x7f030009;
        public static final int marquee_text_entry = 0x7f03000a;
        public static final int menu_entry = 0x7f03000b;
        public static final int menu_titles = 0x7f03000c;
        public static final int menu_values = 0x7f03000d;
        public static final int nation_value = 0x7f03000e;
        public static final int query_suggestions = 0x7f030010;
        public static final int router_choice_entry = 0x7f030011;
        public static final int settings_list_preference_titles = 0x7f030012;
        public static final int settings_list_preference_values = 0x7f030013;
        public static final int settings_multi_select_list_preference_titles = 0x7f030014;
        public static final int settings_multi_select_list_preference_values = 0x7f030015;
        public static final int settings_multi_select_list_preference_values_default = 0x7f030016;
        public static final int sex_entry = 0x7f030017;
        public static final int sex_option = 0x7f030018;
        public static final int sort_floor = 0x7f030019;
        public static final int sort_mode_entry = 0x7f03001a;
        public static final int sort_mode_one_entry = 0x7f03001b;
        public static final int tags_selects_values = 0x7f03001c;
        public static final int tags_values = 0x7f03001d;
        public static final int three_state_option = 0x7f03001e;

        private array() {
        }
    }

    public static final class color {
        public static final int app_color_theme_1 = 0x7f06001d;
        public static final int app_color_theme_2 = 0x7f06001e;
        public static final int app_color_theme_3 = 0x7f06001f;
        public static final int app_color_theme_4 = 0x7f060020;
        public static final int app_color_theme_5 = 0x7f060021;
        public static final int app_color_theme_6 = 0x7f060022;
        public static final int app_color_theme_7 = 0x7f060023;
        public static final int app_color_theme_8 = 0x7f060024;
        public static final int app_color_theme_9 = 0x7f060025;
        public static final int black = 0x7f06002a;
        public static final int blue = 0x7f06002b;
        public static final int cccc = 0x7f06003e;
        public static final int clearing = 0x7f060040;
        public static final int colorAccent = 0x7f060041;
        public static final int colorDarkBlue = 0x7f060042;
        public static final int colorGray = 0x7f060043;
        public static final int colorLightBlue = 0x7f060044;
        public static final int colorLightGray = 0x7f060045;
        public static final int colorPrimary = 0x7f060046;
        public static final int colorPrimaryDark = 0x7f060047;
        public static final int colorPurple = 0x7f060048;
        public static final int colorWhite = 0x7f060049;
        public static final int color_f4 = 0x7f06004b;
        public static final int grey = 0x7f060093;
        public static final int purple_200 = 0x7f0602df;
        public static final int purple_500 = 0x7f0602e0;
        public static final int purple_700 = 0x7f0602e1;
        public static final int send01 = 0x7f0602ea;
        public static final int send02 = 0x7f0602eb;
        public static final int send03 = 0x7f0602ec;
        public static final int teal_200 = 0x7f0602fd;
        public static final int teal_700 = 0x7f0602fe;
        public static final int test01 = 0x7f0602ff;
        public static final int white = 0x7f060325;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f070121;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int customborder = 0x7f080087;
        public static final int gallery = 0x7f080092;
        public static final int ic_about_show = 0x7f08009d;
        public static final int ic_add_but = 0x7f08009e;
        public static final int ic_add_title = 0x7f08009f;
        public static final int ic_add_up = 0x7f0800a0;
        public static final int ic_add_white_24dp = 0x7f0800a1;
        public static final int ic_below_brush = 0x7f0800a3;
        public static final int ic_bj_chamfer = 0x7f0800a4;
        public static final int ic_bj_hyaline = 0x7f0800a5;
        public static final int ic_bj_image = 0x7f0800a6;
        public static final int ic_bj_search = 0x7f0800a7;
        public static final int ic_blue_show = 0x7f0800a8;
        public static final int ic_cache_show = 0x7f0800a9;
        public static final int ic_check_show = 0x7f0800aa;
        public static final int ic_count_show = 0x7f0800ad;
        public static final int ic_del_line_show = 0x7f0800ae;
        public static final int ic_delete_show = 0x7f0800af;
        public static final int ic_dispatch_show = 0x7f0800b0;
        public static final int ic_exam_show = 0x7f0800b1;
        public static final int ic_gray_bg = 0x7f0800b2;
        public static final int ic_head_show = 0x7f0800b3;
        public static final int ic_history_show = 0x7f0800b4;
        public static final int ic_launcher_background = 0x7f0800b6;
        public static final int ic_launcher_foreground = 0x7f0800b7;
        public static final int ic_login_close = 0x7f0800b8;
        public static final int ic_logo_shop = 0x7f0800b9;
        public static final int ic_pass_show = 0x7f0800c3;
        public static final int ic_pic_delete = 0x7f0800c4;
        public static final int ic_probe_brush = 0x7f0800c5;
        public static final int ic_query_show = 0x7f0800c6;
        public static final int ic_random_show = 0x7f0800c7;
        public static final int ic_region_show = 0x7f0800c8;
        public static final int ic_renew_show = 0x7f0800c9;
        public static final int ic_reset_show = 0x7f0800ca;
        public static final int ic_return_left = 0x7f0800cb;
        public static final int ic_return_show = 0x7f0800cc;
        public static final int ic_special_show = 0x7f0800ce;
        public static final int ic_splash_image = 0x7f0800cf;
        public static final int ic_staff_show = 0x7f0800d0;
        public static final int ic_submit_brush = 0x7f0800d1;
        public static final int ic_upper_brush = 0x7f0800d2;
        public static final int ic_user_show = 0x7f0800d3;
        public static final int icon_action_query = 0x7f0800d5;
        public static final int icon_back_white = 0x7f0800d6;
        public static final int icon_check = 0x7f0800d7;
        public static final int icon_clear = 0x7f0800d8;
        public static final int icon_download = 0x7f0800d9;
        public static final int icon_refresh = 0x7f0800da;
        public static final int icon_return = 0x7f0800db;
        public static final int icon_tip = 0x7f0800dc;
        public static final int img_check = 0x7f0800dd;
        public static final int link = 0x7f0800de;
        public static final int log_off = 0x7f0800df;
        public static final int logo_about = 0x7f0800e0;
        public static final int mine = 0x7f0800ff;
        public static final int print_logo = 0x7f080142;
        public static final int ps_image_placeholder = 0x7f08017a;
        public static final int text_underline = 0x7f0801a0;
        public static final int weixin_edittext = 0x7f0801bc;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Confirm_password = 0x7f090011;
        public static final int FirstFragment = 0x7f090015;
        public static final int SecondFragment = 0x7f09002d;
        public static final int account_number = 0x7f090056;
        public static final int account_text = 0x7f090057;
        public static final int ack_pass = 0x7f090058;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f09005c;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f09005d;
        public static final int add_left = 0x7f090075;
        public static final int add_one = 0x7f090076;
        public static final int add_right = 0x7f090077;
        public static final int add_two = 0x7f090078;
        public static final int appType = 0x7f090082;
        public static final int area_text = 0x7f090085;
        public static final int below_but = 0x7f090092;
        public static final int blank = 0x7f090095;
        public static final int blueLayout = 0x7f090097;
        public static final int btn_clear = 0x7f0900b2;
        public static final int btn_submit = 0x7f0900b4;
        public static final int build_name_text = 0x7f0900b5;
        public static final int but_zip = 0x7f0900b6;
        public static final int button3 = 0x7f0900b7;
        public static final int button5 = 0x7f0900b8;
        public static final int button6 = 0x7f0900b9;
        public static final int button_second = 0x7f0900bb;
        public static final int cable_open = 0x7f0900c8;
        public static final int cable_shut = 0x7f0900c9;
        public static final int cable_switch = 0x7f0900ca;
        public static final int card_view = 0x7f0900d1;
        public static final int cb_protocol = 0x7f0900d4;
        public static final int chart1 = 0x7f0900dd;
        public static final int check_code = 0x7f0900de;
        public static final int check_date = 0x7f0900df;
        public static final int check_name = 0x7f0900e0;
        public static final int check_name_layout = 0x7f0900e1;
        public static final int check_name_text = 0x7f0900e2;
        public static final int check_nusend = 0x7f0900e3;
        public static final int check_phone = 0x7f0900e4;
        public static final int check_reject = 0x7f0900e5;
        public static final int check_reject_layout = 0x7f0900e6;
        public static final int check_status = 0x7f0900e7;
        public static final int check_time = 0x7f0900e8;
        public static final int check_type = 0x7f0900e9;
        public static final int choice_a = 0x7f0900ed;
        public static final int choice_b = 0x7f0900ee;
        public static final int choice_c = 0x7f0900ef;
        public static final int choice_d = 0x7f0900f0;
        public static final int choice_type = 0x7f0900f1;
        public static final int city_text = 0x7f0900f5;
        public static final int client_name = 0x7f0900f8;
        public static final int close_date = 0x7f0900fc;
        public static final int code_text = 0x7f0900fe;
        public static final int company_name = 0x7f090100;
        public static final int company_phone = 0x7f090101;
        public static final int constellation = 0x7f090105;
        public static final int count = 0x7f090113;
        public static final int countdown = 0x7f090114;
        public static final int createTime = 0x7f090119;
        public static final int create_time = 0x7f09011a;
        public static final int creator_name = 0x7f09011b;
        public static final int date_text_item = 0x7f090123;
        public static final int decoration = 0x7f090128;
        public static final int del = 0x7f09012a;
        public static final int delete_dut = 0x7f09012b;
        public static final int delete_norm = 0x7f09012c;
        public static final int delete_time = 0x7f09012d;
        public static final int details_but = 0x7f090135;
        public static final int details_list = 0x7f090136;
        public static final int dress_date = 0x7f09014a;
        public static final int drop = 0x7f09014b;
        public static final int edit = 0x7f090152;
        public static final int end_data_text = 0x7f09015c;
        public static final int end_dut = 0x7f09015d;
        public static final int end_time = 0x7f09015e;
        public static final int enroll = 0x7f09015f;
        public static final int enroll_but = 0x7f090160;
        public static final int exam_but = 0x7f090166;
        public static final int first = 0x7f090176;
        public static final int four = 0x7f090185;
        public static final int fraction_text = 0x7f090186;
        public static final int gallery_but = 0x7f09018b;
        public static final int gate = 0x7f09018c;
        public static final int group_address = 0x7f090199;
        public static final int group_area = 0x7f09019a;
        public static final int group_money = 0x7f0901a5;
        public static final int group_name = 0x7f0901a6;
        public static final int group_nusend = 0x7f0901a7;
        public static final int group_phone = 0x7f0901a8;
        public static final int group_remark = 0x7f0901a9;
        public static final int group_rob = 0x7f0901aa;
        public static final int group_state = 0x7f0901ab;
        public static final int group_time = 0x7f0901ac;
        public static final int group_type = 0x7f0901ad;
        public static final int hardcover = 0x7f0901b1;
        public static final int heavy = 0x7f0901b4;
        public static final int historyRecycler = 0x7f0901b7;
        public static final int historyTitle = 0x7f0901b8;
        public static final int history_but = 0x7f0901b9;
        public static final int homeFragment = 0x7f0901bc;
        public static final int house_num_text = 0x7f0901c1;
        public static final int house_type = 0x7f0901c2;
        public static final int id_text_item = 0x7f0901c6;
        public static final int image = 0x7f0901ca;
        public static final int image_but = 0x7f0901cb;
        public static final int image_logo = 0x7f0901cd;
        public static final int is_enable = 0x7f0901da;
        public static final int item_data = 0x7f0901dc;
        public static final int item_device = 0x7f0901dd;
        public static final int iv_avatar = 0x7f0901e5;
        public static final int iv_check = 0x7f0901e6;
        public static final int iv_check_excel = 0x7f0901e7;
        public static final int iv_check_pdf = 0x7f0901e8;
        public static final int iv_device_type = 0x7f0901ea;
        public static final int iv_item = 0x7f0901ef;
        public static final int linear = 0x7f090209;
        public static final int linkFragment = 0x7f09020a;
        public static final int linkTitle = 0x7f09020b;
        public static final int linkage = 0x7f09020c;
        public static final int ll_container = 0x7f090211;
        public static final int login_but = 0x7f09021c;
        public static final int logo_edit = 0x7f09021d;
        public static final int many = 0x7f090220;
        public static final int master = 0x7f090223;
        public static final int master_name = 0x7f090224;
        public static final int mergeType = 0x7f09024e;
        public static final int mineFragment = 0x7f090252;
        public static final int mine_image = 0x7f090253;
        public static final int mine_line = 0x7f090254;
        public static final int name = 0x7f09027b;
        public static final int name_text = 0x7f09027c;
        public static final int name_text_item = 0x7f09027d;
        public static final int nav_graph = 0x7f09027f;
        public static final int nav_graph2 = 0x7f090280;
        public static final int nav_main = 0x7f090282;
        public static final int nav_stu_fragment = 0x7f090283;
        public static final int nav_stu_view = 0x7f090284;
        public static final int new_pass = 0x7f09028f;
        public static final int new_region = 0x7f090290;
        public static final int number_test = 0x7f09029c;
        public static final int number_text = 0x7f09029d;
        public static final int ok = 0x7f09029f;
        public static final int old_pass = 0x7f0902a0;
        public static final int one = 0x7f0902a6;
        public static final int one_recycler = 0x7f0902a7;
        public static final int orerd_text = 0x7f0902ac;
        public static final int pass0 = 0x7f0902b8;
        public static final int pass1 = 0x7f0902b9;
        public static final int pass2 = 0x7f0902ba;
        public static final int pass3 = 0x7f0902bb;
        public static final int pass4 = 0x7f0902bc;
        public static final int pass5 = 0x7f0902bd;
        public static final int pass_but = 0x7f0902be;
        public static final int password = 0x7f0902bf;
        public static final int phone = 0x7f0902c6;
        public static final int phone_text = 0x7f0902c7;
        public static final int phone_text_item = 0x7f0902c8;
        public static final int probe_but = 0x7f0902cf;
        public static final int probe_text = 0x7f0902d0;
        public static final int problem = 0x7f0902d1;
        public static final int problem_text = 0x7f0902d2;
        public static final int progress = 0x7f0902d3;
        public static final int prompt_text = 0x7f0902d6;
        public static final int query_city = 0x7f0902e7;
        public static final int query_name = 0x7f0902e8;
        public static final int query_type = 0x7f0902e9;
        public static final int random_but = 0x7f0902ec;
        public static final int reaion_text = 0x7f0902ee;
        public static final int recycler = 0x7f0902f1;
        public static final int recyclerView = 0x7f0902f2;
        public static final int recycler_view = 0x7f0902f4;
        public static final int refresh_parent = 0x7f0902f5;
        public static final int region = 0x7f0902f6;
        public static final int reject_but = 0x7f0902f7;
        public static final int reportTitle = 0x7f0902f8;
        public static final int report_type = 0x7f0902f9;
        public static final int result0 = 0x7f0902fa;
        public static final int result1 = 0x7f0902fb;
        public static final int result2 = 0x7f0902fc;
        public static final int result3 = 0x7f0902fd;
        public static final int result4 = 0x7f0902fe;
        public static final int result5 = 0x7f0902ff;
        public static final int rib_simple_usage = 0x7f090301;
        public static final int riv_item = 0x7f090309;
        public static final int roughly = 0x7f09030f;
        public static final int rule_text = 0x7f090314;
        public static final int rv_printer_item = 0x7f090316;
        public static final int search = 0x7f09032b;
        public static final int search_bar = 0x7f09032e;
        public static final int select_pic = 0x7f09034c;
        public static final int sig_image = 0x7f090356;
        public static final int signature_titel = 0x7f090357;
        public static final int signature_view = 0x7f090358;
        public static final int slight = 0x7f09035f;
        public static final int special_but = 0x7f090366;
        public static final int special_list = 0x7f090368;
        public static final int special_text = 0x7f090369;
        public static final int specsTitle = 0x7f09036a;
        public static final int specs_text = 0x7f09036b;
        public static final int spinner = 0x7f09036c;
        public static final int spinner_mater = 0x7f09036e;
        public static final int start_but = 0x7f090384;
        public static final int start_data_text = 0x7f090385;
        public static final int start_time = 0x7f090386;
        public static final int stv_password = 0x7f09038e;
        public static final int stv_phone = 0x7f09038f;
        public static final int submit_but = 0x7f090393;
        public static final int tab_layout = 0x7f09039d;
        public static final int text_norm = 0x7f0903b8;
        public static final int textview_second = 0x7f0903c2;
        public static final int three = 0x7f0903c3;
        public static final int time_text = 0x7f0903c6;
        public static final int title = 0x7f0903c7;
        public static final int title_report = 0x7f0903cb;
        public static final int titlebar = 0x7f0903cd;
        public static final int topic_text = 0x7f0903d8;
        public static final int total = 0x7f0903d9;
        public static final int total_problem = 0x7f0903da;
        public static final int total_test = 0x7f0903db;
        public static final int tv_action = 0x7f0903ea;
        public static final int tv_address = 0x7f0903eb;
        public static final int tv_bond_state = 0x7f0903ed;
        public static final int tv_name = 0x7f0903fc;
        public static final int tv_nusend = 0x7f0903fd;
        public static final int tv_phone = 0x7f0903fe;
        public static final int tv_privacy_protocol = 0x7f0903ff;
        public static final int tv_protocol_text = 0x7f090401;
        public static final int tv_reportType = 0x7f090402;
        public static final int tv_status = 0x7f090407;
        public static final int tv_sub_title = 0x7f090408;
        public static final int tv_title = 0x7f09040c;
        public static final int tv_user_protocol = 0x7f09040e;
        public static final int two = 0x7f090410;
        public static final int two_recycler = 0x7f090411;
        public static final int type = 0x7f090412;
        public static final int up_linera = 0x7f09041b;
        public static final int up_pic = 0x7f09041c;
        public static final int upper_but = 0x7f09041d;
        public static final int version = 0x7f090420;
        public static final int viewPage = 0x7f090427;
        public static final int warm = 0x7f090436;
        public static final int water_open = 0x7f090437;
        public static final int water_shut = 0x7f090438;
        public static final int water_switch = 0x7f090439;
        public static final int webview = 0x7f09043a;
        public static final int wet = 0x7f09043c;
        public static final int work_name = 0x7f090440;
        public static final int work_text = 0x7f090441;
        public static final int worker_name = 0x7f090442;
        public static final int worker_name_text = 0x7f090443;
        public static final int workname_text_item = 0x7f090444;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 0x7f0c001c;
        public static final int activity_air_edit = 0x7f0c001d;
        public static final int activity_air_list = 0x7f0c001e;
        public static final int activity_blue_config = 0x7f0c001f;
        public static final int activity_brush_list = 0x7f0c0020;
        public static final int activity_check_list = 0x7f0c0021;
        public static final int activity_check_person = 0x7f0c0022;
        public static final int activity_details_air = 0x7f0c0023;
        public static final int activity_details_heat = 0x7f0c0024;
        public static final int activity_details_house = 0x7f0c0025;
        public static final int activity_enroll = 0x7f0c0026;
        public static final int activity_group_list = 0x7f0c0027;
        public static final int activity_group_person = 0x7f0c0028;
        public static final int activity_heat_edit = 0x7f0c0029;
        public static final int activity_heat_list = 0x7f0c002a;
        public static final int activity_heat_specs = 0x7f0c002b;
        public static final int activity_history_list = 0x7f0c002c;
        public static final int activity_house_edit = 0x7f0c002d;
        public static final int activity_house_list = 0x7f0c002e;
        public static final int activity_house_sign = 0x7f0c002f;
        public static final int activity_house_specs = 0x7f0c0030;
        public static final int activity_link_blue = 0x7f0c0031;
        public static final int activity_login = 0x7f0c0032;
        public static final int activity_main = 0x7f0c0033;
        public static final int activity_merge_list = 0x7f0c0034;
        public static final int activity_personal_center = 0x7f0c0035;
        public static final int activity_preview_file = 0x7f0c0036;
        public static final int activity_query_list = 0x7f0c0037;
        public static final int activity_region_config = 0x7f0c0038;
        public static final int activity_report_list = 0x7f0c0039;
        public static final int activity_service_protocol = 0x7f0c003a;
        public static final int activity_special_list = 0x7f0c003b;
        public static final int activity_study = 0x7f0c003c;
        public static final int adapter_home_banner_item = 0x7f0c003d;
        public static final int dialog_region = 0x7f0c0056;
        public static final int dialog_reset = 0x7f0c0057;
        public static final int dialog_send_number = 0x7f0c0058;
        public static final int fragment_air_home = 0x7f0c0059;
        public static final int fragment_air_place = 0x7f0c005a;
        public static final int fragment_check_list = 0x7f0c005b;
        public static final int fragment_check_person = 0x7f0c005c;
        public static final int fragment_details_air_home = 0x7f0c005d;
        public static final int fragment_details_air_place = 0x7f0c005e;
        public static final int fragment_details_heat_home = 0x7f0c005f;
        public static final int fragment_details_heat_place = 0x7f0c0060;
        public static final int fragment_details_house_home = 0x7f0c0061;
        public static final int fragment_details_house_place = 0x7f0c0062;
        public static final int fragment_group_person = 0x7f0c0063;
        public static final int fragment_heat_home = 0x7f0c0064;
        public static final int fragment_heat_place = 0x7f0c0065;
        public static final int fragment_home = 0x7f0c0066;
        public static final int fragment_house_home = 0x7f0c0067;
        public static final int fragment_house_place = 0x7f0c0068;
        public static final int fragment_link = 0x7f0c0069;
        public static final int fragment_mine = 0x7f0c006a;
        public static final int fragment_second = 0x7f0c006b;
        public static final int heat_specs_dialog = 0x7f0c006e;
        public static final int house_specs_dialog = 0x7f0c006f;
        public static final int item_air_list = 0x7f0c0070;
        public static final int item_air_right = 0x7f0c0071;
        public static final int item_blue_list = 0x7f0c0072;
        public static final int item_bluebook_list = 0x7f0c0073;
        public static final int item_check_code = 0x7f0c0074;
        public static final int item_check_page_list = 0x7f0c0075;
        public static final int item_check_page_person_list = 0x7f0c0076;
        public static final int item_data_layout = 0x7f0c0078;
        public static final int item_group_list = 0x7f0c007a;
        public static final int item_group_page_list = 0x7f0c007b;
        public static final int item_heat_list = 0x7f0c007c;
        public static final int item_history_list = 0x7f0c007d;
        public static final int item_home_banner = 0x7f0c007e;
        public static final int item_home_function = 0x7f0c007f;
        public static final int item_home_list = 0x7f0c0080;
        public static final int item_home_title = 0x7f0c0081;
        public static final int item_house_list = 0x7f0c0082;
        public static final int item_merge_list = 0x7f0c0084;
        public static final int item_mine_list = 0x7f0c0085;
        public static final int item_place_air_right = 0x7f0c0086;
        public static final int item_place_left = 0x7f0c0087;
        public static final int item_place_left_house = 0x7f0c0088;
        public static final int item_place_right = 0x7f0c0089;
        public static final int item_place_right_house = 0x7f0c008a;
        public static final int item_query_list = 0x7f0c008b;
        public static final int item_region_list = 0x7f0c008c;
        public static final int item_report_list = 0x7f0c008d;
        public static final int item_special_list = 0x7f0c008e;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_bottom = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0003;
        public static final int ic_launcher_foreground = 0x7f0f0004;
        public static final int ic_launcher_round = 0x7f0f0005;
        public static final int icon_bluetooth = 0x7f0f0006;
        public static final int icon_choose_default = 0x7f0f0007;
        public static final int icon_choose_selected = 0x7f0f0008;
        public static final int icon_wearable_devices = 0x7f0f0009;
        public static final int report_file = 0x7f0f000a;
        public static final int xbanner_logo = 0x7f0f000b;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f100000;
        public static final int nav_graph2 = 0x7f100001;
        public static final int nav_main = 0x7f100002;

        private navigation() {
        }
    }

    public static final class string {
        public static final int address = 0x7f13001b;
        public static final int app_name = 0x7f13001d;
        public static final int check_cloud = 0x7f13002c;
        public static final int check_code = 0x7f13002d;
        public static final int check_pdf = 0x7f13002e;
        public static final int cloud = 0x7f130030;
        public static final int code = 0x7f130031;
        public static final int code_close = 0x7f130032;
        public static final int code_put = 0x7f130033;
        public static final int code_save = 0x7f130034;
        public static final int content_downloading = 0x7f130035;
        public static final int content_simple_confirm_dialog = 0x7f130036;
        public static final int content_wait_for_receive_data = 0x7f130037;
        public static final int content_warning = 0x7f130038;
        public static final int down_apk = 0x7f13003b;
        public static final int down_excel = 0x7f13003c;
        public static final int down_pdf = 0x7f13003d;
        public static final int error_message = 0x7f130040;
        public static final int first_fragment_label = 0x7f130044;
        public static final int hello_blank_fragment = 0x7f130045;
        public static final int hello_first_fragment = 0x7f130046;
        public static final int hello_second_fragment = 0x7f130047;
        public static final int hint_please_input_password = 0x7f130049;
        public static final int lab_add = 0x7f13004c;
        public static final int lab_cancel = 0x7f13004d;
        public static final int lab_change = 0x7f13004e;
        public static final int lab_choice = 0x7f13004f;
        public static final int lab_clear = 0x7f130050;
        public static final int lab_continue = 0x7f130051;
        public static final int lab_delete = 0x7f130052;
        public static final int lab_edit = 0x7f130053;
        public static final int lab_no = 0x7f130054;
        public static final int lab_submit = 0x7f130055;
        public static final int lab_update = 0x7f130056;
        public static final int lab_yes = 0x7f130057;
        public static final int lorem_ipsum = 0x7f130058;
        public static final int name = 0x7f1300b8;
        public static final int next = 0x7f1300bb;
        public static final int no_bond = 0x7f1300bc;
        public static final int normal_message_without_icon = 0x7f1300bd;
        public static final int pdf = 0x7f1300c3;
        public static final int previous = 0x7f1300d1;
        public static final int protocol = 0x7f1300d2;
        public static final int second_fragment_label = 0x7f130123;
        public static final int success_message = 0x7f130130;
        public static final int tip_bluetooth_permission = 0x7f130135;
        public static final int tip_download_finished = 0x7f130136;
        public static final int tip_infos = 0x7f130137;
        public static final int tip_loading_message = 0x7f130138;
        public static final int tip_options = 0x7f130139;
        public static final int tip_please_select_transfer_type = 0x7f13013a;
        public static final int tip_router_setting = 0x7f13013b;
        public static final int tip_signature = 0x7f13013c;
        public static final int tip_start = 0x7f13013d;
        public static final int tip_stop = 0x7f13013e;
        public static final int tip_update = 0x7f13013f;
        public static final int tip_warning = 0x7f130140;
        public static final int title_activity_air_list = 0x7f130141;
        public static final int title_activity_check = 0x7f130142;
        public static final int title_activity_heat_file = 0x7f130143;
        public static final int title_activity_order_data = 0x7f130144;
        public static final int title_activity_query = 0x7f130145;
        public static final int title_activity_test = 0x7f130146;
        public static final int warning_message = 0x7f130151;

        private string() {
        }
    }

    public static final class style {
        public static final int App_start = 0x7f14000b;
        public static final int Base_Theme_Wzyf_cloud = 0x7f14007a;
        public static final int Container = 0x7f140139;
        public static final int InfoItem = 0x7f14014f;
        public static final int PrivacyThemeDialog = 0x7f14018c;
        public static final int RadiusImageView_Circle = 0x7f14018e;
        public static final int ScrollViewStyle = 0x7f1401a8;
        public static final int SuperButton_Primary_Login = 0x7f1401ee;
        public static final int SwitchButtonStyle = 0x7f1401f1;
        public static final int SwitchButtonStyleMD = 0x7f1401f2;
        public static final int TextStyle_Content_Match = 0x7f140272;
        public static final int Theme_Wzyf_cloud = 0x7f1402e0;
        public static final int Theme_Wzyf_cloud_chief = 0x7f1402e1;
        public static final int Widget_MaterialProgressBar_ProgressBar = 0x7f1404c6;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 0x7f1404c7;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 0x7f1404c8;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 0x7f1404c9;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 0x7f1404ca;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 0x7f1404cb;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 0x7f1404cc;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 0x7f1404cd;
        public static final int XUILayout = 0x7f1404df;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160001;
        public static final int network_security_config = 0x7f160002;

        private xml() {
        }
    }
}
