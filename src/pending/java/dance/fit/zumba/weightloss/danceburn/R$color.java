/*
 * Gives every color resource of the app a fixed int ID, so Java code can refer to a color by name
 * and pass the ID to Android's `Resources` or `Context` lookups, which return the color or color
 * state list behind it. Each value is built as 0x7f06 in the high half plus a running entry index
 * in the low half. That index counts up by one per field, in character-code order of the names, so
 * the numbers carry no color data. There is no state and no method; callers only read these
 * `static final` constants, and the Java compiler copies each one into every class that reads it.
 */
package dance.fit.zumba.weightloss.danceburn;

/**
 * Declared `final`, so it cannot be subclassed, and every member is `static`, so no instance is
 * ever needed to read a value. The fields are plain `int`, so the compiler accepts any of them
 * wherever an `int` is expected. Passing one of these IDs to a lookup for another resource type is
 * not caught until the lookup runs. An ID that the running app's resource table does not hold
 * makes the `Resources` lookup throw `Resources.NotFoundException`.
 */
public final class R$color {
    /**
     * 0x7f060000 splits into 0x7f, the package byte used for an app's own resources; 0x06, the
     * type byte shared by every field in this class; and 0x0000, the entry index. Any field's
     * value is therefore 0x7f060000 plus its zero-based position. For example, C_50_FFFFFF sits at
     * position 33, giving 0x7f060000 + 0x21 = 0x7f060021.
     */
    public static final int C_000000 = 0x7f060000;
    public static final int C_00885F = 0x7f060001;
    public static final int C_015E42 = 0x7f060002;
    public static final int C_0B18FF = 0x7f060003;
    public static final int C_102E96E6 = 0x7f060004;
    public static final int C_1042BE57 = 0x7f060005;
    public static final int C_10E14C14 = 0x7f060006;
    public static final int C_15_CBF124 = 0x7f060007;
    public static final int C_1C1835 = 0x7f060008;
    public static final int C_1D1D1D = 0x7f060009;
    public static final int C_222222 = 0x7f06000a;
    /**
     * Names are ordered character by character on their codes, not as numbers. After the shared
     * prefix "C_25", the next characters are '2' (0x32) and '_' (0x5F). That places C_252E00_5 at
     * index 0x0b, one ahead of C_25_B1AFAF at 0x0c.
     */
    public static final int C_252E00_5 = 0x7f06000b;
    public static final int C_25_B1AFAF = 0x7f06000c;
    public static final int C_2629B1 = 0x7f06000d;
    public static final int C_2B2B2B = 0x7f06000e;
    public static final int C_2C2C2C = 0x7f06000f;
    public static final int C_2E2E2E = 0x7f060010;
    public static final int C_2E3235 = 0x7f060011;
    public static final int C_2E96E6 = 0x7f060012;
    public static final int C_323D02 = 0x7f060013;
    public static final int C_333333 = 0x7f060014;
    public static final int C_396EBC = 0x7f060015;
    public static final int C_398FFF = 0x7f060016;
    public static final int C_3B3EE3 = 0x7f060017;
    public static final int C_3CA500 = 0x7f060018;
    public static final int C_3DC38F = 0x7f060019;
    public static final int C_404040 = 0x7f06001a;
    public static final int C_40_E3F79C = 0x7f06001b;
    public static final int C_42BE57 = 0x7f06001c;
    public static final int C_444444 = 0x7f06001d;
    public static final int C_454545 = 0x7f06001e;
    public static final int C_474CFF = 0x7f06001f;
    public static final int C_494949 = 0x7f060020;
    public static final int C_50_FFFFFF = 0x7f060021;
    public static final int C_51DE9C = 0x7f060022;
    public static final int C_555555 = 0x7f060023;
    public static final int C_6656CA = 0x7f060024;
    public static final int C_666666 = 0x7f060025;
    public static final int C_69FFA2 = 0x7f060026;
    public static final int C_6A6968 = 0x7f060027;
    public static final int C_6B4118 = 0x7f060028;
    public static final int C_6E84EA = 0x7f060029;
    public static final int C_6E860D = 0x7f06002a;
    public static final int C_6EC2FF = 0x7f06002b;
    public static final int C_6F7587 = 0x7f06002c;
    public static final int C_70_333333 = 0x7f06002d;
    public static final int C_73FC9D = 0x7f06002e;
    public static final int C_748D0B = 0x7f06002f;
    public static final int C_777777 = 0x7f060030;
    public static final int C_7D8291 = 0x7f060031;
    public static final int C_7DFD5D3B = 0x7f060032;
    public static final int C_7F6CFC = 0x7f060033;
    public static final int C_80_333333 = 0x7f060034;
    public static final int C_811212 = 0x7f060035;
    public static final int C_819725 = 0x7f060036;
    public static final int C_834DED = 0x7f060037;
    public static final int C_8CA5FF = 0x7f060038;
    public static final int C_8FAC14 = 0x7f060039;
    /**
     * The same rule puts '_' (0x5F) after the letter 'F' (0x46). So C_8_FF6528 takes index 0x3a,
     * right after C_8FAC14 at 0x39, and C_979797_15 follows at 0x3b, because '9' is compared only
     * once the '8' names are done.
     */
    public static final int C_8_FF6528 = 0x7f06003a;
    public static final int C_979797_15 = 0x7f06003b;
    public static final int C_999999 = 0x7f06003c;
    public static final int C_9CE5CB = 0x7f06003d;
    public static final int C_A2C021 = 0x7f06003e;
    public static final int C_A60387 = 0x7f06003f;
    public static final int C_A6A6A6 = 0x7f060040;
    public static final int C_ABABAB = 0x7f060041;
    public static final int C_AEAEAE = 0x7f060042;
    public static final int C_B0FFCD = 0x7f060043;
    public static final int C_B1FF36 = 0x7f060044;
    public static final int C_B6B6B6 = 0x7f060045;
    public static final int C_B7B7B7 = 0x7f060046;
    public static final int C_BCBCBC = 0x7f060047;
    public static final int C_BCE50E = 0x7f060048;
    public static final int C_BDBCBE = 0x7f060049;
    public static final int C_BEBEBE = 0x7f06004a;
    public static final int C_BEE02E = 0x7f06004b;
    public static final int C_C3D185 = 0x7f06004c;
    public static final int C_C3F7EE = 0x7f06004d;
    public static final int C_C4E72A = 0x7f06004e;
    public static final int C_C5E63A = 0x7f06004f;
    public static final int C_CBEB44 = 0x7f060050;
    public static final int C_CCC5FE = 0x7f060051;
    /**
     * When one name is the whole start of another, the shorter one comes first. C_CCCCCC gets 0x52
     * and C_CCCCCC_20 gets 0x53. C_CCFFFFFF then takes 0x54, because at the fifth character 'C'
     * sorts before 'F'.
     */
    public static final int C_CCCCCC = 0x7f060052;
    public static final int C_CCCCCC_20 = 0x7f060053;
    public static final int C_CCFFFFFF = 0x7f060054;
    public static final int C_CDCDCD = 0x7f060055;
    public static final int C_D090F6 = 0x7f060056;
    public static final int C_D1F246 = 0x7f060057;
    public static final int C_D7FF31 = 0x7f060058;
    public static final int C_D8D8D8 = 0x7f060059;
    public static final int C_D8D8D8_20 = 0x7f06005a;
    public static final int C_D8D8D8_25 = 0x7f06005b;
    public static final int C_D8FA84 = 0x7f06005c;
    public static final int C_D8FC3E = 0x7f06005d;
    public static final int C_DDDDDD = 0x7f06005e;
    public static final int C_DFE0E6 = 0x7f06005f;
    public static final int C_E0FD64 = 0x7f060060;
    public static final int C_E1E1E1 = 0x7f060061;
    public static final int C_E2E2E2 = 0x7f060062;
    public static final int C_E2F982 = 0x7f060063;
    public static final int C_E2FF66 = 0x7f060064;
    public static final int C_E355DE = 0x7f060065;
    public static final int C_E6363D = 0x7f060066;
    public static final int C_E97645 = 0x7f060067;
    public static final int C_E9E9E9 = 0x7f060068;
    public static final int C_EAFF91 = 0x7f060069;
    public static final int C_EDFFA1 = 0x7f06006a;
    public static final int C_EE7033 = 0x7f06006b;
    public static final int C_EEEEED = 0x7f06006c;
    public static final int C_EEEEEE = 0x7f06006d;
    public static final int C_EEFE72 = 0x7f06006e;
    public static final int C_F0F0F0 = 0x7f06006f;
    public static final int C_F0F0FA = 0x7f060070;
    public static final int C_F0FBAF = 0x7f060071;
    public static final int C_F1646D = 0x7f060072;
    public static final int C_F1F1F1 = 0x7f060073;
    public static final int C_F1FFB4 = 0x7f060074;
    public static final int C_F28334 = 0x7f060075;
    public static final int C_F2F2F2 = 0x7f060076;
    public static final int C_F3E398 = 0x7f060077;
    public static final int C_F3FFC2 = 0x7f060078;
    public static final int C_F4F6FA = 0x7f060079;
    public static final int C_F5F5F5 = 0x7f06007a;
    public static final int C_F61881 = 0x7f06007b;
    public static final int C_F6A6AE = 0x7f06007c;
    public static final int C_F6EF76 = 0x7f06007d;
    public static final int C_F6F6F6 = 0x7f06007e;
    public static final int C_F7A12F = 0x7f06007f;
    public static final int C_F7F7F7 = 0x7f060080;
    public static final int C_F86928 = 0x7f060081;
    public static final int C_F8F8F8 = 0x7f060082;
    public static final int C_F92D70 = 0x7f060083;
    public static final int C_F92F8D = 0x7f060084;
    public static final int C_F94D8D = 0x7f060085;
    public static final int C_F9F9F9 = 0x7f060086;
    public static final int C_FA2727 = 0x7f060087;
    public static final int C_FAFAFA = 0x7f060088;
    public static final int C_FBFBFB = 0x7f060089;
    public static final int C_FBFFF7 = 0x7f06008a;
    public static final int C_FCF6E4 = 0x7f06008b;
    public static final int C_FD5D3B = 0x7f06008c;
    public static final int C_FE4660 = 0x7f06008d;
    public static final int C_FE624B = 0x7f06008e;
    public static final int C_FE6B02 = 0x7f06008f;
    public static final int C_FE7E2E = 0x7f060090;
    public static final int C_FE9F58 = 0x7f060091;
    public static final int C_FF2020 = 0x7f060092;
    public static final int C_FF2D3B = 0x7f060093;
    public static final int C_FF3871 = 0x7f060094;
    public static final int C_FF451D = 0x7f060095;
    public static final int C_FF4B4B = 0x7f060096;
    public static final int C_FF541E = 0x7f060097;
    public static final int C_FF5717 = 0x7f060098;
    public static final int C_FF5947 = 0x7f060099;
    public static final int C_FF5A44 = 0x7f06009a;
    public static final int C_FF5C45 = 0x7f06009b;
    public static final int C_FF5F48 = 0x7f06009c;
    public static final int C_FF610F = 0x7f06009d;
    public static final int C_FF63EC = 0x7f06009e;
    public static final int C_FF6418 = 0x7f06009f;
    /**
     * Name length has no effect on placement. The eight-character C_FF666666 sits between C_FF6418
     * and C_FF6C29 because '4' < '6' < 'C' at the differing position. That gives it index 0xa0 in
     * the middle of the six-character names.
     */
    public static final int C_FF666666 = 0x7f0600a0;
    public static final int C_FF6C29 = 0x7f0600a1;
    public static final int C_FF7171 = 0x7f0600a2;
    public static final int C_FF7247 = 0x7f0600a3;
    public static final int C_FF751A = 0x7f0600a4;
    public static final int C_FF7632 = 0x7f0600a5;
    public static final int C_FF8450 = 0x7f0600a6;
    public static final int C_FF8A1B = 0x7f0600a7;
    public static final int C_FF9647 = 0x7f0600a8;
    public static final int C_FF9C3F = 0x7f0600a9;
    public static final int C_FFA11D = 0x7f0600aa;
    public static final int C_FFA653 = 0x7f0600ab;
    public static final int C_FFAB43 = 0x7f0600ac;
    public static final int C_FFCC36 = 0x7f0600ad;
    public static final int C_FFCD50 = 0x7f0600ae;
    public static final int C_FFD23B = 0x7f0600af;
    public static final int C_FFE146 = 0x7f0600b0;
    public static final int C_FFE2A8 = 0x7f0600b1;
    public static final int C_FFFBF6 = 0x7f0600b2;
    public static final int C_FFFEEF = 0x7f0600b3;
    /**
     * Lowercase letters have higher codes than uppercase, so C_cccccc comes after every C_ name
     * with an uppercase or digit suffix, at index 0xb4. Java names are case-sensitive, so this
     * field and C_CCCCCC at 0x52 are two separate IDs. Each resolves only to its own entry.
     */
    public static final int C_cccccc = 0x7f0600b4;
    /**
     * The C_opacity names follow C_cccccc because 'o' sorts after 'c'. C_opacity0_000000 (0xb5)
     * and C_opacity0_000001 (0xb6) differ only in their last character. They are still two
     * independent entries with separate IDs.
     */
    public static final int C_opacity0_000000 = 0x7f0600b5;
    public static final int C_opacity0_000001 = 0x7f0600b6;
    public static final int C_opacity0_FFFFFF = 0x7f0600b7;
    public static final int C_opacity10_000000 = 0x7f0600b8;
    public static final int C_opacity10_FFFFFF = 0x7f0600b9;
    public static final int C_opacity12_000000 = 0x7f0600ba;
    public static final int C_opacity15_000000 = 0x7f0600bb;
    public static final int C_opacity15_FFFFFF = 0x7f0600bc;
    public static final int C_opacity16_000000 = 0x7f0600bd;
    public static final int C_opacity16_FFFFFF = 0x7f0600be;
    public static final int C_opacity19_000000 = 0x7f0600bf;
    public static final int C_opacity20_000000 = 0x7f0600c0;
    public static final int C_opacity20_D8FC3E = 0x7f0600c1;
    public static final int C_opacity20_E2E2E2 = 0x7f0600c2;
    public static final int C_opacity20_FFFFFF = 0x7f0600c3;
    public static final int C_opacity25_000000 = 0x7f0600c4;
    public static final int C_opacity27_000000 = 0x7f0600c5;
    public static final int C_opacity30_000000 = 0x7f0600c6;
    public static final int C_opacity30_333333 = 0x7f0600c7;
    public static final int C_opacity30_D8FC3E = 0x7f0600c8;
    public static final int C_opacity30_F1F1F1 = 0x7f0600c9;
    public static final int C_opacity30_FFFFFF = 0x7f0600ca;
    public static final int C_opacity35_000000 = 0x7f0600cb;
    public static final int C_opacity35_FFFFFF = 0x7f0600cc;
    public static final int C_opacity37_000000 = 0x7f0600cd;
    /**
     * Digits compare one character at a time, so C_opacity3_000000 does not sort before
     * C_opacity10. It comes after C_opacity37 because '7' (0x37) sorts below '_' (0x5F). That puts
     * it at index 0xce, between opacity37 at 0xcd and opacity40 at 0xcf.
     */
    public static final int C_opacity3_000000 = 0x7f0600ce;
    public static final int C_opacity40_000000 = 0x7f0600cf;
    public static final int C_opacity40_FFFFFF = 0x7f0600d0;
    public static final int C_opacity50_000000 = 0x7f0600d1;
    public static final int C_opacity50_FFFFFF = 0x7f0600d2;
    public static final int C_opacity53_000000 = 0x7f0600d3;
    public static final int C_opacity55_000000 = 0x7f0600d4;
    public static final int C_opacity55_F1F1F1 = 0x7f0600d5;
    public static final int C_opacity60_000000 = 0x7f0600d6;
    public static final int C_opacity60_FFFFFF = 0x7f0600d7;
    public static final int C_opacity65_000000 = 0x7f0600d8;
    public static final int C_opacity65_FFFFFF = 0x7f0600d9;
    public static final int C_opacity70_000000 = 0x7f0600da;
    public static final int C_opacity70_FFFFFF = 0x7f0600db;
    public static final int C_opacity77_000000 = 0x7f0600dc;
    public static final int C_opacity79_000000 = 0x7f0600dd;
    /**
     * C_opacity7_000000 lands at 0xde, after C_opacity79 at 0xdd, by the same character
     * comparison. C_opacity8_000000 likewise follows C_opacity88 at 0xe3, which places both
     * single-digit names out of numeric order.
     */
    public static final int C_opacity7_000000 = 0x7f0600de;
    public static final int C_opacity80_000000 = 0x7f0600df;
    public static final int C_opacity80_FFFFFF = 0x7f0600e0;
    public static final int C_opacity87_000000 = 0x7f0600e1;
    public static final int C_opacity88_000000 = 0x7f0600e2;
    public static final int C_opacity8_000000 = 0x7f0600e3;
    public static final int C_opacity95_FFFFFF = 0x7f0600e4;
    /**
     * Without the C_ prefix, this name starts with 'D' (0x44), one code above 'C'. So it follows
     * every C_ field and takes index 0xe5, which is 229.
     */
    public static final int D8FC3E_56 = 0x7f0600e5;
    /**
     * The L_ names start with 'L', above 'D', so they fill indexes 0xe6 through 0x100. That is 27
     * consecutive fields, ending with L_FFFFFF_N_444444 at 0x7f060100, where the low half first
     * needs a third hex digit.
     */
    public static final int L_1C1835_N_FFFFFF = 0x7f0600e6;
    public static final int L_222222_N_FFFFFF = 0x7f0600e7;
    public static final int L_333333_N_333300 = 0x7f0600e8;
    public static final int L_333333_N_FFFFFF = 0x7f0600e9;
    public static final int L_333333_N_cccccc = 0x7f0600ea;
    public static final int L_666666_N_999999 = 0x7f0600eb;
    public static final int L_666666_N_CCCCCC = 0x7f0600ec;
    public static final int L_76786D_N_BBBFAB = 0x7f0600ed;
    public static final int L_CCCCCC_N_777777 = 0x7f0600ee;
    public static final int L_DDDDDD_N_444444 = 0x7f0600ef;
    public static final int L_ECF9B6_N_72785A = 0x7f0600f0;
    public static final int L_EEEEED_N_333333 = 0x7f0600f1;
    public static final int L_EEEEEE_N_444444 = 0x7f0600f2;
    public static final int L_F2F2F2_N_4A4A4A = 0x7f0600f3;
    public static final int L_F4F4F4_N_444444 = 0x7f0600f4;
    public static final int L_F5F5F5_N_555555 = 0x7f0600f5;
    public static final int L_F6F6F6_N_444444 = 0x7f0600f6;
    public static final int L_F7F7F7_N_444444 = 0x7f0600f7;
    public static final int L_F9F9F9_N_222222 = 0x7f0600f8;
    public static final int L_F9F9F9_N_444444 = 0x7f0600f9;
    public static final int L_FAFAFA_N_333333 = 0x7f0600fa;
    public static final int L_FBFFF7_N_333333 = 0x7f0600fb;
    public static final int L_FFEFE4_N_523A29 = 0x7f0600fc;
    public static final int L_FFFFFF_N_222222 = 0x7f0600fd;
    public static final int L_FFFFFF_N_282828 = 0x7f0600fe;
    public static final int L_FFFFFF_N_333333 = 0x7f0600ff;
    public static final int L_FFFFFF_N_444444 = 0x7f060100;
    /**
     * Every name starting with an uppercase letter comes before every name starting with a
     * lowercase one. Those 257 uppercase-led fields hold indexes 0 to 256, so the lowercase run
     * begins here at 257, which is 0x101.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060101;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060102;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060103;
    public static final int abc_btn_colored_text_material = 0x7f060104;
    public static final int abc_color_highlight_material = 0x7f060105;
    public static final int abc_decor_view_status_guard = 0x7f060106;
    public static final int abc_decor_view_status_guard_light = 0x7f060107;
    public static final int abc_hint_foreground_material_dark = 0x7f060108;
    public static final int abc_hint_foreground_material_light = 0x7f060109;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06010a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06010b;
    public static final int abc_primary_text_material_dark = 0x7f06010c;
    public static final int abc_primary_text_material_light = 0x7f06010d;
    /**
     * The prefix rule again: abc_search_url_text takes 0x10e. The three longer names that begin
     * with it follow at 0x10f, 0x110 and 0x111 in alphabetical order of their endings.
     */
    public static final int abc_search_url_text = 0x7f06010e;
    public static final int abc_search_url_text_normal = 0x7f06010f;
    public static final int abc_search_url_text_pressed = 0x7f060110;
    public static final int abc_search_url_text_selected = 0x7f060111;
    public static final int abc_secondary_text_material_dark = 0x7f060112;
    public static final int abc_secondary_text_material_light = 0x7f060113;
    public static final int abc_tint_btn_checkable = 0x7f060114;
    public static final int abc_tint_default = 0x7f060115;
    public static final int abc_tint_edittext = 0x7f060116;
    public static final int abc_tint_seek_thumb = 0x7f060117;
    public static final int abc_tint_spinner = 0x7f060118;
    public static final int abc_tint_switch_track = 0x7f060119;
    public static final int accent_material_dark = 0x7f06011a;
    public static final int accent_material_light = 0x7f06011b;
    public static final int androidx_core_ripple_material_light = 0x7f06011c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06011d;
    public static final int background_floating_material_dark = 0x7f06011e;
    public static final int background_floating_material_light = 0x7f06011f;
    public static final int background_material_dark = 0x7f060120;
    public static final int background_material_light = 0x7f060121;
    /**
     * The name black gives only index 0x122 (290) in the shared sequence. What color it stands for
     * lives in the resource entry the ID points to, not in this int.
     */
    public static final int black = 0x7f060122;
    public static final int bright_foreground_disabled_material_dark = 0x7f060123;
    public static final int bright_foreground_disabled_material_light = 0x7f060124;
    public static final int bright_foreground_inverse_material_dark = 0x7f060125;
    public static final int bright_foreground_inverse_material_light = 0x7f060126;
    public static final int bright_foreground_material_dark = 0x7f060127;
    public static final int bright_foreground_material_light = 0x7f060128;
    public static final int button_material_dark = 0x7f060129;
    public static final int button_material_light = 0x7f06012a;
    public static final int call_notification_answer_color = 0x7f06012b;
    public static final int call_notification_decline_color = 0x7f06012c;
    public static final int cardview_dark_background = 0x7f06012d;
    public static final int cardview_light_background = 0x7f06012e;
    public static final int cardview_shadow_end_color = 0x7f06012f;
    public static final int cardview_shadow_start_color = 0x7f060130;
    public static final int checkbox_themeable_attribute_color = 0x7f060131;
    public static final int color_navigation_status = 0x7f060132;
    /**
     * The common_google_signin_btn_text run uses the prefix rule at two levels: each shorter name
     * precedes the longer ones that extend it. The run is closed by the tint name at 0x13d,
     * because after "btn_t" the letter 'e' sorts before 'i'.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f060133;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060134;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060135;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060136;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060137;
    public static final int common_google_signin_btn_text_light = 0x7f060138;
    public static final int common_google_signin_btn_text_light_default = 0x7f060139;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f06013a;
    public static final int common_google_signin_btn_text_light_focused = 0x7f06013b;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f06013c;
    public static final int common_google_signin_btn_tint = 0x7f06013d;
    /**
     * The dark_ names take 40 consecutive indexes, from 0x13e to 0x165. Within the run, uppercase
     * and digit suffixes come before lowercase ones.
     */
    public static final int dark_323951 = 0x7f06013e;
    public static final int dark_333333 = 0x7f06013f;
    public static final int dark_666666 = 0x7f060140;
    public static final int dark_888888 = 0x7f060141;
    public static final int dark_F1F1F1 = 0x7f060142;
    public static final int dark_F2F2F2 = 0x7f060143;
    public static final int dark_F5F5F5 = 0x7f060144;
    public static final int dark_F6F6F6 = 0x7f060145;
    /**
     * After "dark_F9F", the next characters are '9' and 'B'. So dark_F9F9F9 at 0x146 and its
     * extension dark_F9F9F9_2 at 0x147 both come before dark_F9FBFD at 0x148.
     */
    public static final int dark_F9F9F9 = 0x7f060146;
    public static final int dark_F9F9F9_2 = 0x7f060147;
    public static final int dark_F9FBFD = 0x7f060148;
    public static final int dark_FAFAFA = 0x7f060149;
    public static final int dark_FCFCFC = 0x7f06014a;
    public static final int dark_FEF4ED = 0x7f06014b;
    public static final int dark_FF5A44 = 0x7f06014c;
    public static final int dark_FFCC36 = 0x7f06014d;
    /**
     * dark_FFFFFF at 0x14e is the last uppercase suffix in the dark_ run. dark_cccccc follows at
     * 0x14f because lowercase 'c' sorts above 'F'.
     */
    public static final int dark_FFFFFF = 0x7f06014e;
    public static final int dark_cccccc = 0x7f06014f;
    /**
     * dark_cccccc2 has its own ID, 0x150. Sitting next to dark_cccccc in the sequence does not tie
     * the two values together in any way.
     */
    public static final int dark_cccccc2 = 0x7f060150;
    public static final int dark_dash = 0x7f060151;
    public static final int dark_dialog_333333 = 0x7f060152;
    public static final int dark_dialog_999999 = 0x7f060153;
    public static final int dark_dialog_B1FF36 = 0x7f060154;
    public static final int dark_dialog_FFFFFF = 0x7f060155;
    public static final int dark_dialog_FFFFFF_2 = 0x7f060156;
    public static final int dark_eeeeee = 0x7f060157;
    public static final int dark_eeeeee2 = 0x7f060158;
    public static final int dark_eeeeee3 = 0x7f060159;
    public static final int dark_recent_FFFFFF = 0x7f06015a;
    public static final int dark_sc_card_FFFFFF = 0x7f06015b;
    public static final int dark_set_time_bg = 0x7f06015c;
    public static final int dark_set_time_line = 0x7f06015d;
    public static final int dark_set_time_text = 0x7f06015e;
    public static final int dark_set_time_week = 0x7f06015f;
    public static final int dark_shadow = 0x7f060160;
    public static final int dark_tab_AED310 = 0x7f060161;
    public static final int dark_tab_CCCCCC = 0x7f060162;
    public static final int dark_tab_FF5C45 = 0x7f060163;
    public static final int dark_tab_FFFFFF = 0x7f060164;
    public static final int dark_transparent = 0x7f060165;
    public static final int design_bottom_navigation_shadow_color = 0x7f060166;
    public static final int design_box_stroke_color = 0x7f060167;
    /**
     * design_dark_default names come before design_default names because after "design_d" the
     * letter 'a' sorts below 'e'. That is why this run starts at 0x168 and
     * design_default_color_background waits until 0x175.
     */
    public static final int design_dark_default_color_background = 0x7f060168;
    public static final int design_dark_default_color_error = 0x7f060169;
    public static final int design_dark_default_color_on_background = 0x7f06016a;
    public static final int design_dark_default_color_on_error = 0x7f06016b;
    public static final int design_dark_default_color_on_primary = 0x7f06016c;
    public static final int design_dark_default_color_on_secondary = 0x7f06016d;
    public static final int design_dark_default_color_on_surface = 0x7f06016e;
    public static final int design_dark_default_color_primary = 0x7f06016f;
    public static final int design_dark_default_color_primary_dark = 0x7f060170;
    public static final int design_dark_default_color_primary_variant = 0x7f060171;
    public static final int design_dark_default_color_secondary = 0x7f060172;
    public static final int design_dark_default_color_secondary_variant = 0x7f060173;
    public static final int design_dark_default_color_surface = 0x7f060174;
    public static final int design_default_color_background = 0x7f060175;
    public static final int design_default_color_error = 0x7f060176;
    public static final int design_default_color_on_background = 0x7f060177;
    public static final int design_default_color_on_error = 0x7f060178;
    public static final int design_default_color_on_primary = 0x7f060179;
    public static final int design_default_color_on_secondary = 0x7f06017a;
    public static final int design_default_color_on_surface = 0x7f06017b;
    public static final int design_default_color_primary = 0x7f06017c;
    public static final int design_default_color_primary_dark = 0x7f06017d;
    public static final int design_default_color_primary_variant = 0x7f06017e;
    public static final int design_default_color_secondary = 0x7f06017f;
    public static final int design_default_color_secondary_variant = 0x7f060180;
    public static final int design_default_color_surface = 0x7f060181;
    public static final int design_error = 0x7f060182;
    public static final int design_fab_shadow_end_color = 0x7f060183;
    public static final int design_fab_shadow_mid_color = 0x7f060184;
    public static final int design_fab_shadow_start_color = 0x7f060185;
    public static final int design_fab_stroke_end_inner_color = 0x7f060186;
    public static final int design_fab_stroke_end_outer_color = 0x7f060187;
    public static final int design_fab_stroke_top_inner_color = 0x7f060188;
    public static final int design_fab_stroke_top_outer_color = 0x7f060189;
    public static final int design_icon_tint = 0x7f06018a;
    public static final int design_snackbar_background_color = 0x7f06018b;
    /**
     * dim_ follows all design_ names because "di" sorts after "de". Entries stay strictly
     * consecutive across such group changes, with no gaps in the numbering.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06018c;
    public static final int dim_foreground_disabled_material_light = 0x7f06018d;
    public static final int dim_foreground_material_dark = 0x7f06018e;
    public static final int dim_foreground_material_light = 0x7f06018f;
    public static final int error_color_material_dark = 0x7f060190;
    public static final int error_color_material_light = 0x7f060191;
    public static final int foreground_material_dark = 0x7f060192;
    public static final int foreground_material_light = 0x7f060193;
    public static final int highlighted_text_material_dark = 0x7f060194;
    public static final int highlighted_text_material_light = 0x7f060195;
    public static final int inc_item_background = 0x7f060196;
    public static final int inc_main_background = 0x7f060197;
    public static final int material_blue_grey_800 = 0x7f060198;
    public static final int material_blue_grey_900 = 0x7f060199;
    public static final int material_blue_grey_950 = 0x7f06019a;
    public static final int material_cursor_color = 0x7f06019b;
    public static final int material_deep_teal_200 = 0x7f06019c;
    public static final int material_deep_teal_500 = 0x7f06019d;
    /**
     * material_grey_100 takes 0x19e. Because the numbers are compared as characters, grey_50 sorts
     * after grey_300 and before grey_600, landing at 0x1a0 rather than first in the group.
     */
    public static final int material_grey_100 = 0x7f06019e;
    public static final int material_grey_300 = 0x7f06019f;
    public static final int material_grey_50 = 0x7f0601a0;
    public static final int material_grey_600 = 0x7f0601a1;
    public static final int material_grey_800 = 0x7f0601a2;
    public static final int material_grey_850 = 0x7f0601a3;
    public static final int material_grey_900 = 0x7f0601a4;
    public static final int material_on_background_disabled = 0x7f0601a5;
    public static final int material_on_background_emphasis_high_type = 0x7f0601a6;
    public static final int material_on_background_emphasis_medium = 0x7f0601a7;
    public static final int material_on_primary_disabled = 0x7f0601a8;
    public static final int material_on_primary_emphasis_high_type = 0x7f0601a9;
    public static final int material_on_primary_emphasis_medium = 0x7f0601aa;
    public static final int material_on_surface_disabled = 0x7f0601ab;
    public static final int material_on_surface_emphasis_high_type = 0x7f0601ac;
    public static final int material_on_surface_emphasis_medium = 0x7f0601ad;
    public static final int material_on_surface_stroke = 0x7f0601ae;
    public static final int material_slider_active_tick_marks_color = 0x7f0601af;
    public static final int material_slider_active_track_color = 0x7f0601b0;
    public static final int material_slider_halo_color = 0x7f0601b1;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0601b2;
    public static final int material_slider_inactive_track_color = 0x7f0601b3;
    public static final int material_slider_thumb_color = 0x7f0601b4;
    public static final int material_timepicker_button_background = 0x7f0601b5;
    public static final int material_timepicker_button_stroke = 0x7f0601b6;
    public static final int material_timepicker_clock_text_color = 0x7f0601b7;
    public static final int material_timepicker_clockface = 0x7f0601b8;
    public static final int material_timepicker_modebutton_tint = 0x7f0601b9;
    /**
     * mr_ names fall between material_ and mtrl_ because 'r' sits between 'a' and 't'. The mr_ run
     * starts here at 0x1ba.
     */
    public static final int mr_cast_meta_black_scrim = 0x7f0601ba;
    public static final int mr_cast_meta_default_background = 0x7f0601bb;
    public static final int mr_cast_meta_default_text_color = 0x7f0601bc;
    public static final int mr_cast_progressbar_background_dark = 0x7f0601bd;
    public static final int mr_cast_progressbar_background_light = 0x7f0601be;
    public static final int mr_cast_progressbar_progress_and_thumb_dark = 0x7f0601bf;
    public static final int mr_cast_progressbar_progress_and_thumb_light = 0x7f0601c0;
    public static final int mr_cast_route_divider_dark = 0x7f0601c1;
    public static final int mr_cast_route_divider_light = 0x7f0601c2;
    public static final int mr_dynamic_dialog_background_dark = 0x7f0601c3;
    public static final int mr_dynamic_dialog_background_light = 0x7f0601c4;
    public static final int mr_dynamic_dialog_header_text_color_dark = 0x7f0601c5;
    public static final int mr_dynamic_dialog_header_text_color_light = 0x7f0601c6;
    public static final int mr_dynamic_dialog_icon_dark = 0x7f0601c7;
    public static final int mr_dynamic_dialog_icon_light = 0x7f0601c8;
    public static final int mr_dynamic_dialog_route_text_color_dark = 0x7f0601c9;
    public static final int mr_dynamic_dialog_route_text_color_light = 0x7f0601ca;
    /**
     * The mtrl_ run starts at 0x1cb. Here too a name is placed only by its characters, so
     * mtrl_btn_text_btn_bg_color_selector comes before mtrl_btn_text_color_disabled, since 'b' <
     * 'c' after "mtrl_btn_text_".
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0601cb;
    public static final int mtrl_btn_ripple_color = 0x7f0601cc;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601cd;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601ce;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601cf;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601d0;
    public static final int mtrl_btn_text_color_selector = 0x7f0601d1;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601d2;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601d3;
    public static final int mtrl_calendar_selected_range = 0x7f0601d4;
    public static final int mtrl_card_view_foreground = 0x7f0601d5;
    public static final int mtrl_card_view_ripple = 0x7f0601d6;
    public static final int mtrl_chip_background_color = 0x7f0601d7;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601d8;
    public static final int mtrl_chip_surface_color = 0x7f0601d9;
    public static final int mtrl_chip_text_color = 0x7f0601da;
    public static final int mtrl_choice_chip_background_color = 0x7f0601db;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601dc;
    public static final int mtrl_choice_chip_text_color = 0x7f0601dd;
    public static final int mtrl_error = 0x7f0601de;
    public static final int mtrl_fab_bg_color_selector = 0x7f0601df;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601e0;
    public static final int mtrl_fab_ripple_color = 0x7f0601e1;
    public static final int mtrl_filled_background_color = 0x7f0601e2;
    public static final int mtrl_filled_icon_tint = 0x7f0601e3;
    public static final int mtrl_filled_stroke_color = 0x7f0601e4;
    public static final int mtrl_indicator_text_color = 0x7f0601e5;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601e6;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601e7;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0601e8;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0601e9;
    public static final int mtrl_navigation_item_background_color = 0x7f0601ea;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601eb;
    public static final int mtrl_navigation_item_text_color = 0x7f0601ec;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601ed;
    public static final int mtrl_on_surface_ripple_color = 0x7f0601ee;
    public static final int mtrl_outlined_icon_tint = 0x7f0601ef;
    public static final int mtrl_outlined_stroke_color = 0x7f0601f0;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601f1;
    public static final int mtrl_scrim_color = 0x7f0601f2;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601f3;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601f4;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601f5;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601f6;
    public static final int mtrl_tabs_ripple_color = 0x7f0601f7;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601f8;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601f9;
    public static final int mtrl_textinput_disabled_color = 0x7f0601fa;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601fb;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601fc;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601fd;
    public static final int notification_action_color_filter = 0x7f0601fe;
    public static final int notification_icon_bg_color = 0x7f0601ff;
    public static final int notification_material_background_media_default_color = 0x7f060200;
    /**
     * The ob_ run starts at 0x201. Its eight-character ob_80B1FF36 sorts among the six-character
     * names by its first differing character, '8', well ahead of ob_B1FF36.
     */
    public static final int ob_1C144F = 0x7f060201;
    public static final int ob_2A2740 = 0x7f060202;
    public static final int ob_555555 = 0x7f060203;
    public static final int ob_7C77A1 = 0x7f060204;
    public static final int ob_80B1FF36 = 0x7f060205;
    public static final int ob_B1FF36 = 0x7f060206;
    public static final int ob_CF4F3C = 0x7f060207;
    public static final int ob_F3EFF8 = 0x7f060208;
    public static final int ob_FE624B = 0x7f060209;
    public static final int ob_FF4347 = 0x7f06020a;
    public static final int ob_FF5F48 = 0x7f06020b;
    public static final int ob_FF6B24 = 0x7f06020c;
    public static final int ob_FFD0CD = 0x7f06020d;
    public static final int ob_FFECAD = 0x7f06020e;
    public static final int ob_FFF03F = 0x7f06020f;
    /**
     * ob_opacity0_000000 and ob_opacity0_000001 come last in the ob_ run, at 0x210 and 0x211,
     * because lowercase 'o' sorts above every digit and uppercase letter used in the other ob_
     * suffixes.
     */
    public static final int ob_opacity0_000000 = 0x7f060210;
    public static final int ob_opacity0_000001 = 0x7f060211;
    public static final int primary_dark_material_dark = 0x7f060212;
    public static final int primary_dark_material_light = 0x7f060213;
    public static final int primary_material_dark = 0x7f060214;
    public static final int primary_material_light = 0x7f060215;
    public static final int primary_text_default_material_dark = 0x7f060216;
    public static final int primary_text_default_material_light = 0x7f060217;
    public static final int primary_text_disabled_material_dark = 0x7f060218;
    public static final int primary_text_disabled_material_light = 0x7f060219;
    /**
     * purple_200, purple_500 and purple_700 take 0x21a to 0x21c. Here the three-digit suffixes
     * have equal length, so character order and numeric order agree.
     */
    public static final int purple_200 = 0x7f06021a;
    public static final int purple_500 = 0x7f06021b;
    public static final int purple_700 = 0x7f06021c;
    public static final int radiobutton_themeable_attribute_color = 0x7f06021d;
    public static final int ripple_material_dark = 0x7f06021e;
    public static final int ripple_material_light = 0x7f06021f;
    public static final int secondary_text_default_material_dark = 0x7f060220;
    public static final int secondary_text_default_material_light = 0x7f060221;
    public static final int secondary_text_disabled_material_dark = 0x7f060222;
    public static final int secondary_text_disabled_material_light = 0x7f060223;
    public static final int switch_thumb_disabled_material_dark = 0x7f060224;
    public static final int switch_thumb_disabled_material_light = 0x7f060225;
    public static final int switch_thumb_material_dark = 0x7f060226;
    public static final int switch_thumb_material_light = 0x7f060227;
    public static final int switch_thumb_normal_material_dark = 0x7f060228;
    public static final int switch_thumb_normal_material_light = 0x7f060229;
    public static final int teal_200 = 0x7f06022a;
    public static final int teal_700 = 0x7f06022b;
    /**
     * test_mtrl_calendar_day at 0x22c precedes test_mtrl_calendar_day_selected at 0x22d, because a
     * name that is a whole prefix of another comes first.
     */
    public static final int test_mtrl_calendar_day = 0x7f06022c;
    public static final int test_mtrl_calendar_day_selected = 0x7f06022d;
    public static final int tooltip_background_dark = 0x7f06022e;
    public static final int tooltip_background_light = 0x7f06022f;
    /**
     * The final entry holds index 0x230, which is 560. The class therefore defines 561 color IDs,
     * covering 0x7f060000 through 0x7f060230 without a gap.
     */
    public static final int white = 0x7f060230;
}
