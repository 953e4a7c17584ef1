/*
 * Assigns fixed int values to 1117 names; the class holds only static final int fields and no
 * methods, so callers read each value straight from the field. The values rise by one from
 * 2131361792 for the first field to 2131362908 for the last. The fields are ordered by character
 * code, so names starting with an uppercase letter come first and digit suffixes sort as text, not
 * as numbers. Every value is a constant expression, so the Java compiler copies it into each class
 * that reads it. Changing a value here has no effect on those classes until they are recompiled.
 */
package app.nav;

/**
 * The class has no instance state, so code reads each value as ResourceIds.NAME. Marking it final
 * stops a subclass from declaring same-named static fields that would hide these under another
 * type. Every initializer is a literal, so each field is a compile-time constant. Because the
 * values are distinct, any of them can appear together as case labels in one switch.
 */
public final class ResourceIds {
    /**
     * Base of the sequence: each later field holds this value plus its zero-based position, so the
     * third field, CTRL, is 2131361792 + 2 = 2131361794. Going the other way, subtracting this
     * base from a value gives its position: 2131361799 - 2131361792 = 7 is PriceTextView, the
     * eighth field. Any int from 2131361792 to 2131362908 matches exactly one field here.
     */
    public static final int ALT = 2131361792;
    /**
     * Names starting with an uppercase letter come first because the order uses character codes,
     * and 'A' to 'Z' (65 to 90) sit below 'a' (97). Inside that group the same rule puts CTRL
     * before CityTextView, since 'T' is 84 and 'i' is 105.
     */
    public static final int BookClassSpinner = 2131361793;
    public static final int CTRL = 2131361794;
    public static final int CityTextView = 2131361795;
    public static final int CreateAccountTextView = 2131361796;
    public static final int FUNCTION = 2131361797;
    public static final int META = 2131361798;
    public static final int PriceTextView = 2131361799;
    public static final int QRCodeButton = 2131361800;
    public static final int QRCodeView = 2131361801;
    public static final int SHIFT = 2131361802;
    public static final int SYM = 2131361803;
    public static final int SignInTextView = 2131361804;
    /**
     * Last of the uppercase-initial group, at 2131361805. The next field starts the lowercase
     * names at 2131361806, so there is no gap between the two groups.
     */
    public static final int WelcomeTextView = 2131361805;
    /**
     * First lowercase name. It precedes accessibility_custom_action_0 because the two first differ
     * at 'a' (97) against 'c' (99).
     */
    public static final int accessibility_action_clickable_span = 2131361806;
    public static final int accessibility_custom_action_0 = 2131361807;
    public static final int accessibility_custom_action_1 = 2131361808;
    /**
     * Digit suffixes sort as text: _10 through _19 come straight after _1, so _10 is 2131361809
     * while _2 sits ten places later at 2131361819. Adding a suffix number to the value of _0
     * matches the field of that suffix only for 0 and 1. For example, _0 + 2 gives 2131361809,
     * which is _10.
     */
    public static final int accessibility_custom_action_10 = 2131361809;
    public static final int accessibility_custom_action_11 = 2131361810;
    public static final int accessibility_custom_action_12 = 2131361811;
    public static final int accessibility_custom_action_13 = 2131361812;
    public static final int accessibility_custom_action_14 = 2131361813;
    public static final int accessibility_custom_action_15 = 2131361814;
    public static final int accessibility_custom_action_16 = 2131361815;
    public static final int accessibility_custom_action_17 = 2131361816;
    public static final int accessibility_custom_action_18 = 2131361817;
    public static final int accessibility_custom_action_19 = 2131361818;
    /**
     * Comes after _19 because '2' (50) is above '1' (49). The _20 to _29 names follow, and then _3
     * at 2131361830 comes before _30 and _31.
     */
    public static final int accessibility_custom_action_2 = 2131361819;
    public static final int accessibility_custom_action_20 = 2131361820;
    public static final int accessibility_custom_action_21 = 2131361821;
    public static final int accessibility_custom_action_22 = 2131361822;
    public static final int accessibility_custom_action_23 = 2131361823;
    public static final int accessibility_custom_action_24 = 2131361824;
    public static final int accessibility_custom_action_25 = 2131361825;
    public static final int accessibility_custom_action_26 = 2131361826;
    public static final int accessibility_custom_action_27 = 2131361827;
    public static final int accessibility_custom_action_28 = 2131361828;
    public static final int accessibility_custom_action_29 = 2131361829;
    public static final int accessibility_custom_action_3 = 2131361830;
    public static final int accessibility_custom_action_30 = 2131361831;
    public static final int accessibility_custom_action_31 = 2131361832;
    /**
     * Suffixes 4 to 9 end the run with nothing between them, since no two-digit suffix here starts
     * with those digits. _9 at 2131361838 is the last of the 32 custom-action fields, 31 above _0.
     */
    public static final int accessibility_custom_action_4 = 2131361833;
    public static final int accessibility_custom_action_5 = 2131361834;
    public static final int accessibility_custom_action_6 = 2131361835;
    public static final int accessibility_custom_action_7 = 2131361836;
    public static final int accessibility_custom_action_8 = 2131361837;
    public static final int accessibility_custom_action_9 = 2131361838;
    /**
     * The characters '0' (48), 'G' (71), 'S' (83) and 'T' (84) all sort below '_' (95). So action0
     * and the actionGlobal, actionSearch and actionTo names take 2131361839 to 2131361845, before
     * action_bar at 2131361846.
     */
    public static final int action0 = 2131361839;
    public static final int actionGlobalSearchNewFlight = 2131361840;
    public static final int actionGlobalTripPlan = 2131361841;
    public static final int actionSearch_to_travelerFragment = 2131361842;
    public static final int actionToContentDetailFragment = 2131361843;
    public static final int actionToExploreStory = 2131361844;
    public static final int actionToTripPlan = 2131361845;
    /**
     * A name that is a prefix of another sorts first. So action_bar precedes
     * action_bar_activity_content and the other action_bar_ names, which run through
     * action_bar_title at 2131361852.
     */
    public static final int action_bar = 2131361846;
    public static final int action_bar_activity_content = 2131361847;
    public static final int action_bar_container = 2131361848;
    public static final int action_bar_root = 2131361849;
    public static final int action_bar_spinner = 2131361850;
    public static final int action_bar_subtitle = 2131361851;
    public static final int action_bar_title = 2131361852;
    public static final int action_bookingVoucherFragment_self = 2131361853;
    public static final int action_bookingVoucherFragment_to_nav_graph_dream = 2131361854;
    /**
     * Names are compared character by character. action_container (2131361855) and
     * action_context_bar first differ at 'a' against 'e'. Both come before the
     * action_cookieDialogFragment_ names because 'n' (110) is below 'o' (111).
     */
    public static final int action_container = 2131361855;
    public static final int action_context_bar = 2131361856;
    public static final int action_cookieDialogFragment_to_privacySettingFragment = 2131361857;
    public static final int action_cookieDialogFragment_to_selectLanguagesFragment = 2131361858;
    public static final int action_createNewTripFragment_to_createdTripPlanFragment = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_drawer = 2131361861;
    public static final int action_edit = 2131361862;
    public static final int action_exploreStoryFragment_to_showImageByImageModelFragment = 2131361863;
    public static final int action_facebookDialogFragment_to_signInFragment = 2131361864;
    public static final int action_fav_all = 2131361865;
    public static final int action_fav_list = 2131361866;
    public static final int action_flightDetailFragment2_to_flightAllFragment = 2131361867;
    public static final int action_flightDetailFragment2_to_flightRoundFragment = 2131361868;
    public static final int action_flightInformationFragment_to_flightRoundFragment = 2131361869;
    public static final int action_flightInformationFragment_to_travelerFragment = 2131361870;
    public static final int action_flightRoundFragment_self = 2131361871;
    public static final int action_image = 2131361872;
    public static final int action_marketListPromotionFragment_to_marketDetailPromotionFragment = 2131361873;
    public static final int action_marketListPromotionFragment_to_myListFavoritePromotionFragment2 = 2131361874;
    public static final int action_menu_divider = 2131361875;
    public static final int action_menu_presenter = 2131361876;
    public static final int action_mode_bar = 2131361877;
    public static final int action_mode_bar_stub = 2131361878;
    public static final int action_mode_close_button = 2131361879;
    public static final int action_myListFavoritePromotionFragment_to_marketDetailPromotionFragment = 2131361880;
    public static final int action_privacySettingFragment_to_selectLanguagesFragment = 2131361881;
    public static final int action_selectLanguagesFragment_to_signInFragment = 2131361882;
    public static final int action_signInFragment_to_facebookDialogFragment = 2131361883;
    public static final int action_signUpConfirmedEmailFragment_to_signUpIntroduceFragment = 2131361884;
    public static final int action_signUpFragment_to_facebookDialogFragment = 2131361885;
    public static final int action_signUpOTPFragment_to_signUpConfirmedEmailFragment = 2131361886;
    public static final int action_splashScreenFragment_to_cookieDialogFragment = 2131361887;
    public static final int action_text = 2131361888;
    /**
     * The action_to_ names form one block from 2131361889 to 2131361910 because they share that
     * prefix. action_tripMainFragment_to_tripComingManageFragment follows the block because 'r'
     * (114) sorts above 'o' (111).
     */
    public static final int action_to_bookingVoucherFragment = 2131361889;
    public static final int action_to_calendarDialogFragment = 2131361890;
    public static final int action_to_createNewTripFragment = 2131361891;
    public static final int action_to_createTripDepartureFragment = 2131361892;
    public static final int action_to_createTripFragment = 2131361893;
    public static final int action_to_departureFragment = 2131361894;
    public static final int action_to_flightBookingFragment = 2131361895;
    public static final int action_to_flightDetailFragment = 2131361896;
    public static final int action_to_flightInformationFragment = 2131361897;
    public static final int action_to_flightRoundFragment = 2131361898;
    public static final int action_to_main_activity = 2131361899;
    public static final int action_to_marketListPromotionFragment = 2131361900;
    public static final int action_to_marketListPromotionFragment2 = 2131361901;
    public static final int action_to_otp = 2131361902;
    public static final int action_to_redeemDialogFragment = 2131361903;
    public static final int action_to_searchNewFightFragment = 2131361904;
    public static final int action_to_select_languages = 2131361905;
    public static final int action_to_signUpIntroduceFragment = 2131361906;
    public static final int action_to_signin = 2131361907;
    public static final int action_to_signup = 2131361908;
    public static final int action_to_tripPlanFragment = 2131361909;
    public static final int action_to_upload_picture = 2131361910;
    public static final int action_tripMainFragment_to_tripComingManageFragment = 2131361911;
    public static final int action_tripPlanAddActivityFragment_to_contentDetailFragment = 2131361912;
    public static final int action_tripPlanAddFlightFragment_to_calendarDialogFragment = 2131361913;
    public static final int action_tripPlanAddFlightFragment_to_searchCitiAndAirpoartDialogFragment = 2131361914;
    public static final int action_tripPlanFragment_to_tripPlanAddActivityFragment = 2131361915;
    public static final int action_tripPlanFragment_to_tripPlanAddFlightFragment = 2131361916;
    /**
     * actions (2131361917) comes after every action_ name because 's' (115) is above '_' (95).
     * This is the reverse of the earlier case, where an uppercase letter or digit after "action"
     * put a name before the underscore.
     */
    public static final int actions = 2131361917;
    public static final int activity_chooser_view_content = 2131361918;
    public static final int add = 2131361919;
    public static final int addActivityCard = 2131361920;
    public static final int addHotel = 2131361921;
    public static final int addHotelTwo = 2131361922;
    public static final int addMore = 2131361923;
    public static final int addMoreTextView = 2131361924;
    public static final int addToTripButton = 2131361925;
    public static final int adjust_height = 2131361926;
    public static final int adjust_width = 2131361927;
    public static final int ageRangeSpinner = 2131361928;
    public static final int ageTextView = 2131361929;
    public static final int ageTx = 2131361930;
    public static final int airLineNameTextView = 2131361931;
    public static final int airlineLogoImageView = 2131361932;
    public static final int airlineLogoImgImageView = 2131361933;
    public static final int airplaneIcon = 2131361934;
    public static final int airplaneImageView = 2131361935;
    public static final int airplaneTx = 2131361936;
    public static final int airportIcon = 2131361937;
    public static final int airportNameTextView = 2131361938;
    public static final int airportNameTwoTextView = 2131361939;
    public static final int airportTextView = 2131361940;
    public static final int airportTwoNameTextView = 2131361941;
    public static final int airportTx = 2131361942;
    public static final int alertTitle = 2131361943;
    public static final int all = 2131361944;
    public static final int allFlightRecyclerView = 2131361945;
    public static final int allFlightTextView = 2131361946;
    public static final int always = 2131361947;
    public static final int amountBedTx = 2131361948;
    public static final int amountCustomerTx = 2131361949;
    public static final int amountTextView = 2131361950;
    public static final int amountTimeTextView = 2131361951;
    public static final int amountTimeTx = 2131361952;
    public static final int amountTwoTimeTextView = 2131361953;
    public static final int amountTx = 2131361954;
    public static final int animation_view = 2131361955;
    public static final int appBar = 2131361956;
    /**
     * Names with Nd after a shared stem sort before the plain ones, since 'N' (78) is below 'T'
     * (84). So arrivalAirportNdErrorTextView at 2131361957 and its two Nd siblings come before
     * arrivalAirportTextInputEditText at 2131361960.
     */
    public static final int arrivalAirportNdErrorTextView = 2131361957;
    public static final int arrivalAirportNdTextInputEditText = 2131361958;
    public static final int arrivalAirportNdTextInputLayout = 2131361959;
    public static final int arrivalAirportTextInputEditText = 2131361960;
    public static final int arrivalAirportTextInputLayout = 2131361961;
    public static final int arrivalCityEditText = 2131361962;
    public static final int arrivalCityTextInputLayout = 2131361963;
    public static final int arrivalConstraintLayout = 2131361964;
    public static final int arrivalErrorTextView = 2131361965;
    public static final int arrivalTimeErrorTextView = 2131361966;
    public static final int arrivalTimeNdErrorTextView = 2131361967;
    public static final int arrivalTimeNdTextInputEditText = 2131361968;
    public static final int arrivalTimeNdTextInputLayout = 2131361969;
    public static final int arrivalTimeTextInputEditText = 2131361970;
    public static final int arrivalTimeTextInputLayout = 2131361971;
    public static final int arrivePlaceTextView = 2131361972;
    public static final int arriveTimeTextView = 2131361973;
    public static final int async = 2131361974;
    public static final int atmIcon = 2131361975;
    public static final int atmTx = 2131361976;
    public static final int attractionPlaceListTx = 2131361977;
    public static final int auto = 2131361978;
    public static final int aztec = 2131361979;
    public static final int backImageView = 2131361980;
    public static final int backLayout = 2131361981;
    public static final int backgroundImageView = 2131361982;
    public static final int bagTypeTextView = 2131361983;
    public static final int baggageImageView = 2131361984;
    public static final int bahtIcon = 2131361985;
    /**
     * With only one digit, suffixes 1 to 5 do sort in numeric order, giving 2131361986 to
     * 2131361990. A name such as banner10MultipleImageView would sort ahead of
     * banner1MultipleImageView, since '0' (48) is below 'M' (77). That would move every later
     * value up by one.
     */
    public static final int banner1MultipleImageView = 2131361986;
    public static final int banner2MultipleImageView = 2131361987;
    public static final int banner3MultipleImageView = 2131361988;
    public static final int banner4MultipleImageView = 2131361989;
    public static final int banner5MultipleImageView = 2131361990;
    public static final int bannerConstraintLayout = 2131361991;
    public static final int bannerContentImageView = 2131361992;
    public static final int bannerImageView = 2131361993;
    public static final int bannerTripImageView = 2131361994;
    public static final int barCodeButton = 2131361995;
    public static final int barcodeView = 2131361996;
    public static final int barrier = 2131361997;
    public static final int baseline = 2131361998;
    public static final int bedIcon = 2131361999;
    public static final int beginning = 2131362000;
    public static final int bikeTx = 2131362001;
    public static final int blocking = 2131362002;
    public static final int bodyConstraintLayout = 2131362003;
    public static final int bodyFrameLayout = 2131362004;
    public static final int bodyPrivacySetting = 2131362005;
    public static final int bookFlightButton = 2131362006;
    public static final int bookNowButton = 2131362007;
    public static final int bookNowTx = 2131362008;
    public static final int bookingRefErrorTextView = 2131362009;
    public static final int bookingRefTextInputEditText = 2131362010;
    public static final int bookingRefTextInputLayout = 2131362011;
    public static final int bookingVoucherFragment = 2131362012;
    /**
     * bottom (2131362013) precedes bottomBar, bottomBarConstraintLayout and bottomLine.
     * bottomsheet comes last of these because lowercase 's' (115) is above 'B' (66) and 'L' (76).
     */
    public static final int bottom = 2131362013;
    public static final int bottomBar = 2131362014;
    public static final int bottomBarConstraintLayout = 2131362015;
    public static final int bottomLine = 2131362016;
    public static final int bottomsheet = 2131362017;
    public static final int btnCancel = 2131362018;
    public static final int btnClose = 2131362019;
    public static final int btnCn = 2131362020;
    public static final int btnEditInfo = 2131362021;
    public static final int btnEng = 2131362022;
    public static final int btnLocation = 2131362023;
    public static final int btnOk = 2131362024;
    public static final int btnTh = 2131362025;
    public static final int button = 2131362026;
    public static final int buttonConstraintLayout = 2131362027;
    public static final int buttonPanel = 2131362028;
    public static final int calendarDialogFragment = 2131362029;
    public static final int calendarImageView = 2131362030;
    public static final int calendarImg = 2131362031;
    /**
     * calendarView (2131362032) and calendar_view (2131362033) differ only by case and an
     * underscore, and 'V' (86) sorts below '_' (95). They are separate fields with separate
     * values, so a caller gets a different number for each spelling.
     */
    public static final int calendarView = 2131362032;
    public static final int calendar_view = 2131362033;
    public static final int cancelButton = 2131362034;
    public static final int cancel_action = 2131362035;
    public static final int card = 2131362036;
    public static final int cardView = 2131362037;
    public static final int cardView2 = 2131362038;
    public static final int cardView3 = 2131362039;
    public static final int cardView4 = 2131362040;
    public static final int cardViewImageViewBanner = 2131362041;
    public static final int catv_day = 2131362042;
    public static final int catv_end = 2131362043;
    public static final int catv_middle = 2131362044;
    public static final int catv_start = 2131362045;
    public static final int center = 2131362046;
    public static final int center_horizontal = 2131362047;
    public static final int center_vertical = 2131362048;
    public static final int chains = 2131362049;
    public static final int checkImageView = 2131362050;
    public static final int checkInIcon = 2131362051;
    public static final int checkInTimeTx = 2131362052;
    public static final int checkInTx = 2131362053;
    public static final int checkOutIcon = 2131362054;
    public static final int checkOutTimeTx = 2131362055;
    public static final int checkOutTx = 2131362056;
    public static final int checkbox = 2131362057;
    public static final int chronometer = 2131362058;
    public static final int cityTwoTextView = 2131362059;
    public static final int cityTx = 2131362060;
    public static final int clip_horizontal = 2131362061;
    public static final int clip_vertical = 2131362062;
    public static final int closeButton = 2131362063;
    public static final int codabar = 2131362064;
    public static final int codeButton = 2131362065;
    public static final int codeRedeemedTV = 2131362066;
    public static final int codeTextView = 2131362067;
    /**
     * Text order puts code_128 (2131362068) ahead of code_39 (2131362069). The comparison stops at
     * '1' against '3' and never weighs the number as a whole.
     */
    public static final int code_128 = 2131362068;
    public static final int code_39 = 2131362069;
    public static final int coffeeIcon = 2131362070;
    public static final int coffeeTx = 2131362071;
    public static final int collapseActionView = 2131362072;
    public static final int collapsingToolbar = 2131362073;
    public static final int collapsingToolbarExplore = 2131362074;
    public static final int collapsingToolbarMatket = 2131362075;
    public static final int collapsingToolbarOrther = 2131362076;
    public static final int color = 2131362077;
    /**
     * column and column_reverse are adjacent at 2131362078 and 2131362079 because the plain name
     * is a prefix of the other. row and row_reverse later pair up the same way. wrap and
     * wrap_reverse do not, because wrap_content falls between them.
     */
    public static final int column = 2131362078;
    public static final int column_reverse = 2131362079;
    public static final int comingTripConstraint = 2131362080;
    public static final int comingTripImageView = 2131362081;
    public static final int comingTripPriceTextView = 2131362082;
    public static final int comingTripRecycler = 2131362083;
    public static final int comingTripTitleTextView = 2131362084;
    public static final int conditionConstraintLayout = 2131362085;
    public static final int conditionDetailTextView = 2131362086;
    public static final int conditionSelectAllImageButton = 2131362087;
    public static final int conditionSettingFragment = 2131362088;
    public static final int conditionTitleTextView = 2131362089;
    public static final int confirmBut = 2131362090;
    public static final int confirmButton = 2131362091;
    public static final int confirmedTextView = 2131362092;
    public static final int confirmsButton = 2131362093;
    public static final int constraintLayout = 2131362094;
    public static final int constraintLayout2 = 2131362095;
    public static final int constraintLayout3 = 2131362096;
    public static final int constraint_layout_nav = 2131362097;
    public static final int container = 2131362098;
    public static final int containerConstraintLayout = 2131362099;
    public static final int containerHeader = 2131362100;
    public static final int content = 2131362101;
    public static final int contentCardView = 2131362102;
    public static final int contentDetailFragment = 2131362103;
    public static final int contentPanel = 2131362104;
    public static final int contentRecyclerView = 2131362105;
    public static final int contentTV = 2131362106;
    public static final int continueButton = 2131362107;
    public static final int cookieAcceptButton = 2131362108;
    public static final int cookieConstraintLayout = 2131362109;
    public static final int cookieDetailTextView = 2131362110;
    public static final int cookieDialogFragment = 2131362111;
    public static final int cookieManageTextView = 2131362112;
    public static final int cookieTitleTextView = 2131362113;
    public static final int coordinator = 2131362114;
    public static final int copyButton = 2131362115;
    public static final int countDownRedeemTextView = 2131362116;
    public static final int countrySpinner = 2131362117;
    public static final int createNewTripButton = 2131362118;
    public static final int createNewTripFrameLayout = 2131362119;
    public static final int createTripButton = 2131362120;
    public static final int createTripFragment = 2131362121;
    public static final int createdContentImageView = 2131362122;
    public static final int createdContentTextView = 2131362123;
    public static final int createdImageView = 2131362124;
    public static final int createdMultipleImageView = 2131362125;
    public static final int createdMultipleTextView = 2131362126;
    public static final int createdTextView = 2131362127;
    public static final int createdTripButton = 2131362128;
    public static final int createdTripImageView = 2131362129;
    public static final int createdTripTextView = 2131362130;
    public static final int custom = 2131362131;
    public static final int customPanel = 2131362132;
    public static final int dark = 2131362133;
    public static final int dataBinding = 2131362134;
    public static final int data_matrix = 2131362135;
    /**
     * date1tx to date4tx (2131362136 to 2131362139) come before dateEditText because the digits
     * '1' to '4' (49 to 52) sort below every letter.
     */
    public static final int date1tx = 2131362136;
    public static final int date2tx = 2131362137;
    public static final int date3tx = 2131362138;
    public static final int date4tx = 2131362139;
    public static final int dateEditText = 2131362140;
    public static final int dateErrorTextView = 2131362141;
    public static final int dateImageView = 2131362142;
    public static final int dateInputLayout = 2131362143;
    public static final int dateNdErrorTextView = 2131362144;
    public static final int dateNdInputLayout = 2131362145;
    public static final int dateNdTextInputEditText = 2131362146;
    public static final int dateTextInputEditText = 2131362147;
    public static final int dateTextInputLayout = 2131362148;
    public static final int dateTextView = 2131362149;
    public static final int dateTripTextView = 2131362150;
    public static final int dateTx = 2131362151;
    public static final int dayTextView = 2131362152;
    public static final int dayTripTextView = 2131362153;
    public static final int dealHeaderTV = 2131362154;
    public static final int dealImageView = 2131362155;
    public static final int decor_content_parent = 2131362156;
    public static final int default_activity_button = 2131362157;
    public static final int deleteButton = 2131362158;
    public static final int deleteSelectionTextView = 2131362159;
    public static final int deleteTripImageView = 2131362160;
    public static final int departPlaceTextView = 2131362161;
    public static final int departTimeTextView = 2131362162;
    public static final int departureCityEditText = 2131362163;
    public static final int departureCityTextInputLayout = 2131362164;
    public static final int departureConstraintLayout = 2131362165;
    public static final int departureErrorTextView = 2131362166;
    public static final int departureNdErrorTextView = 2131362167;
    public static final int departureNdTextInputEditText = 2131362168;
    public static final int departureNdTextInputLayout = 2131362169;
    public static final int departureRecyclerView = 2131362170;
    public static final int departureTextInputEditText = 2131362171;
    public static final int departureTextInputLayout = 2131362172;
    public static final int departureTimeErrorTextView = 2131362173;
    public static final int departureTimeNdErrorTextView = 2131362174;
    public static final int departureTimeNdTextInputEditText = 2131362175;
    public static final int departureTimeNdTextInputLayout = 2131362176;
    public static final int departureTimeTextInputEditText = 2131362177;
    public static final int departureTimeTextInputLayout = 2131362178;
    public static final int desAgreedPrivacy = 2131362179;
    public static final int desBodyPrivacySetting = 2131362180;
    public static final int desConfirmTextView = 2131362181;
    public static final int desFightTextView = 2131362182;
    public static final int desLocationTextView = 2131362183;
    public static final int desOneMoreStepTextView = 2131362184;
    public static final int desPrivacyTextView = 2131362185;
    public static final int desSecurityCodeTextView = 2131362186;
    public static final int desSendTextView = 2131362187;
    public static final int descriptionDate1tx = 2131362188;
    public static final int descriptionDate2tx = 2131362189;
    public static final int descriptionDate3tx = 2131362190;
    public static final int descriptionDate4tx = 2131362191;
    public static final int descriptionRedeemTextView = 2131362192;
    public static final int descriptionTV = 2131362193;
    public static final int descriptionTextView = 2131362194;
    public static final int design_bottom_sheet = 2131362195;
    public static final int design_menu_item_action_area = 2131362196;
    public static final int design_menu_item_action_area_stub = 2131362197;
    public static final int design_menu_item_text = 2131362198;
    public static final int design_navigation_view = 2131362199;
    public static final int destinationTextView = 2131362200;
    public static final int destinationTx = 2131362201;
    public static final int detailConstraintLayout = 2131362202;
    public static final int detailTextView = 2131362203;
    public static final int dialog = 2131362204;
    public static final int dialog_button = 2131362205;
    public static final int dimensions = 2131362206;
    public static final int direct = 2131362207;
    public static final int disableHome = 2131362208;
    public static final int displayNameTextView = 2131362209;
    public static final int doorIcon = 2131362210;
    public static final int drawer_layout = 2131362211;
    public static final int drop = 2131362212;
    public static final int dropdown = 2131362213;
    /**
     * ean_13 at 2131362214 comes before ean_8 at 2131362215. As with code_128, the first differing
     * character decides: '1' (49) against '8' (56).
     */
    public static final int ean_13 = 2131362214;
    public static final int ean_8 = 2131362215;
    public static final int editLinearLayout = 2131362216;
    public static final int editTripImageIcon = 2131362217;
    public static final int edit_query = 2131362218;
    public static final int edtCustName = 2131362219;
    public static final int edtCustPhone = 2131362220;
    public static final int edtMsg = 2131362221;
    public static final int edtName = 2131362222;
    public static final int edtPhoneNo = 2131362223;
    public static final int emailTextInputEditText = 2131362224;
    public static final int emailTextInputLayout = 2131362225;
    public static final int end = 2131362226;
    public static final int endFlight = 2131362227;
    public static final int end_padder = 2131362228;
    public static final int englishTx = 2131362229;
    public static final int enterAlways = 2131362230;
    public static final int enterAlwaysCollapsed = 2131362231;
    public static final int exitUntilCollapsed = 2131362232;
    public static final int expand_activities_button = 2131362233;
    public static final int expanded_menu = 2131362234;
    public static final int exploreMainFragment = 2131362235;
    public static final int exploreRecyclerView = 2131362236;
    public static final int exploreStoryFragment = 2131362237;
    public static final int facebookDialogFragment = 2131362238;
    public static final int facebookWebView = 2131362239;
    public static final int facilityLayout = 2131362240;
    public static final int favImageView = 2131362241;
    public static final int favoriteImageView = 2131362242;
    public static final int favoriteSingleImageView = 2131362243;
    public static final int favoriteTripImageView = 2131362244;
    public static final int fightClassSpinner = 2131362245;
    public static final int fill = 2131362246;
    public static final int fill_horizontal = 2131362247;
    public static final int fill_vertical = 2131362248;
    public static final int filled = 2131362249;
    public static final int filterButton = 2131362250;
    public static final int filterDreamTextLayout = 2131362251;
    public static final int filterDreamTextView = 2131362252;
    public static final int filterExploreTextLayout = 2131362253;
    public static final int filterExploreTextView = 2131362254;
    public static final int filterImageView = 2131362255;
    public static final int filterLayout = 2131362256;
    public static final int fixed = 2131362257;
    public static final int flBgBtnSOS = 2131362258;
    public static final int fl_navigation_buttons_bar = 2131362259;
    public static final int flex_end = 2131362260;
    public static final int flex_start = 2131362261;
    public static final int flightAllFragment = 2131362262;
    public static final int flightBookingFragment = 2131362263;
    public static final int flightClassTextView = 2131362264;
    public static final int flightDetailCardView = 2131362265;
    public static final int flightDetailFragment2 = 2131362266;
    public static final int flightDetailRecyclerView = 2131362267;
    public static final int flightFrameLayout = 2131362268;
    public static final int flightInfoCard = 2131362269;
    public static final int flightInformationFragment = 2131362270;
    public static final int flightNameTextView = 2131362271;
    public static final int flightOne = 2131362272;
    public static final int flightRoundFragment = 2131362273;
    public static final int flightStopLayout = 2131362274;
    public static final int flightTextView = 2131362275;
    public static final int flightTwo = 2131362276;
    public static final int footerTravelersTextView = 2131362277;
    public static final int foregroundView = 2131362278;
    public static final int forever = 2131362279;
    public static final int forgetPasswordTextView = 2131362280;
    public static final int freeCancelTx = 2131362281;
    /**
     * The weekday names are placed by alphabet, not by weekday: friday 2131362282, monday
     * 2131362463, saturday 2131362638, sunday 2131362745, thursday 2131362780, tuesday 2131362848,
     * wednesday 2131362898. Comparing two of these values shows which name sorts first, not which
     * day comes first.
     */
    public static final int friday = 2131362282;
    public static final int galleryIcon = 2131362283;
    public static final int galleryImage = 2131362284;
    public static final int galleryImageView = 2131362285;
    public static final int genderSpinner = 2131362286;
    public static final int ghost_view = 2131362287;
    public static final int glide_custom_view_target_tag = 2131362288;
    public static final int gone = 2131362289;
    public static final int group_divider = 2131362290;
    public static final int groups = 2131362291;
    /**
     * guideRight (2131362292) sorts before guideline (2131362293) because 'R' (82) is below 'l'
     * (108). An uppercase letter at the first point of difference always places a name ahead of
     * one with a lowercase letter there.
     */
    public static final int guideRight = 2131362292;
    public static final int guideline = 2131362293;
    public static final int guideline1 = 2131362294;
    public static final int guideline2 = 2131362295;
    public static final int guideline3 = 2131362296;
    public static final int guideline4 = 2131362297;
    public static final int guidelineBottom = 2131362298;
    public static final int guidelineLeft = 2131362299;
    public static final int guidelineLeftButton = 2131362300;
    public static final int guidelineRightButton = 2131362301;
    public static final int guidelineTextLeft = 2131362302;
    public static final int guidelineTextRight = 2131362303;
    public static final int guidelineTitle = 2131362304;
    public static final int guidelineVer50 = 2131362305;
    public static final int guidelineVer50UnderImg = 2131362306;
    public static final int headerCardView = 2131362307;
    public static final int headerIcon = 2131362308;
    public static final int headerLayout = 2131362309;
    public static final int headerLinearLayout = 2131362310;
    public static final int headerNdFlightTextView = 2131362311;
    public static final int headerStFlightTextView = 2131362312;
    public static final int headerText = 2131362313;
    public static final int headerTextView = 2131362314;
    public static final int headerview = 2131362315;
    /**
     * heartImageView at 2131362316 and hearthImageView at 2131362317 are distinct fields, one
     * apart. The shorter stem comes first only because the character after it, 'I' (73), is below
     * 'h' (104).
     */
    public static final int heartImageView = 2131362316;
    public static final int hearthImageView = 2131362317;
    public static final int helpFulDropDown = 2131362318;
    public static final int helpfulFactTx = 2131362319;
    public static final int hideView = 2131362320;
    public static final int holidayLine = 2131362321;
    public static final int home = 2131362322;
    public static final int homeAsUp = 2131362323;
    public static final int horizontal = 2131362324;
    public static final int hospitalIcon = 2131362325;
    public static final int hospitalTx = 2131362326;
    public static final int hotelBookingCard = 2131362327;
    public static final int hotelDescriptionTx = 2131362328;
    public static final int hotelDetailCardView = 2131362329;
    public static final int hotelDetailRecyclerView = 2131362330;
    public static final int hotelDistrictTx = 2131362331;
    public static final int hotelFrameLayout = 2131362332;
    public static final int hotelImg = 2131362333;
    /**
     * Each hotelImgN is directly followed by hotelImgNCardView, because the first name is a prefix
     * of the second. This gives pairs from 2131362334/2131362335 to 2131362344/2131362345.
     * hotelImgCardView comes after all six pairs at 2131362346, because 'C' (67) is above the
     * digits '1' to '6'.
     */
    public static final int hotelImg1 = 2131362334;
    public static final int hotelImg1CardView = 2131362335;
    public static final int hotelImg2 = 2131362336;
    public static final int hotelImg2CardView = 2131362337;
    public static final int hotelImg3 = 2131362338;
    public static final int hotelImg3CardView = 2131362339;
    public static final int hotelImg4 = 2131362340;
    public static final int hotelImg4CardView = 2131362341;
    public static final int hotelImg5 = 2131362342;
    public static final int hotelImg5CardView = 2131362343;
    public static final int hotelImg6 = 2131362344;
    public static final int hotelImg6CardView = 2131362345;
    public static final int hotelImgCardView = 2131362346;
    public static final int hotelNameTx = 2131362347;
    public static final int icon = 2131362348;
    public static final int iconImage = 2131362349;
    public static final int iconTwoImage = 2131362350;
    public static final int icon_group = 2131362351;
    public static final int icon_only = 2131362352;
    public static final int ifRoom = 2131362353;
    public static final int image = 2131362354;
    public static final int imageCardView = 2131362355;
    public static final int imageClose = 2131362356;
    public static final int imageGallery = 2131362357;
    public static final int imageIcon = 2131362358;
    public static final int imageProfileIcon = 2131362359;
    public static final int imageTypeCardView = 2131362360;
    public static final int imageView = 2131362361;
    public static final int imageView2 = 2131362362;
    public static final int imageViewBanner = 2131362363;
    public static final int imageViewBannerCardView = 2131362364;
    public static final int imageViewToThai = 2131362365;
    public static final int imgBarcode = 2131362366;
    public static final int imgBg = 2131362367;
    public static final int imgBgTop = 2131362368;
    public static final int imgLayout = 2131362369;
    public static final int info = 2131362370;
    public static final int invisible = 2131362371;
    public static final int isFavoriteImageView = 2131362372;
    public static final int italic = 2131362373;
    public static final int itemLayout = 2131362374;
    public static final int item_touch_helper_previous_elevation = 2131362375;
    public static final int itf = 2131362376;
    public static final int ivIcon = 2131362377;
    public static final int iv_cancel = 2131362378;
    public static final int iv_done = 2131362379;
    public static final int iv_next_month = 2131362380;
    public static final int iv_previous_month = 2131362381;
    public static final int japaneseTx = 2131362382;
    public static final int labelTextView = 2131362383;
    public static final int labeled = 2131362384;
    public static final int languageImageView = 2131362385;
    public static final int languageSpokenTx = 2131362386;
    public static final int largeLabel = 2131362387;
    public static final int layout = 2131362388;
    public static final int left = 2131362389;
    public static final int light = 2131362390;
    public static final int line = 2131362391;
    /**
     * line (2131362391) comes first, then line1 to line3, then lineBottom and the other line
     * names. The digits (49 to 51) sort below 'B' (66).
     */
    public static final int line1 = 2131362392;
    public static final int line2 = 2131362393;
    public static final int line3 = 2131362394;
    public static final int lineBottom = 2131362395;
    public static final int lineBottomView = 2131362396;
    public static final int lineEndView = 2131362397;
    public static final int lineUnderFacilities = 2131362398;
    public static final int lineUnderHelpfulFact = 2131362399;
    public static final int lineUnderHotelDescription = 2131362400;
    public static final int lineUnderHotelName = 2131362401;
    public static final int lineUnderLanguageSpoken = 2131362402;
    public static final int lineUnderNearEssential = 2131362403;
    public static final int lineUnderOffer = 2131362404;
    public static final int lineUnderOption1 = 2131362405;
    public static final int lineUnderOption1Room = 2131362406;
    public static final int lineUnderOption2Room = 2131362407;
    public static final int lineUnderTouristAttraction = 2131362408;
    public static final int lineView = 2131362409;
    public static final int linearLayout = 2131362410;
    public static final int listConditionRecyclerView = 2131362411;
    public static final int listFavoritePromotionRecyclerView = 2131362412;
    public static final int listMode = 2131362413;
    public static final int listPrivacyRecyclerView = 2131362414;
    public static final int listPromotionRecyclerView = 2131362415;
    /**
     * list_item (2131362416) comes after every name that continues list with an uppercase letter,
     * such as listPromotionRecyclerView (2131362415), because '_' (95) is above all uppercase
     * letters.
     */
    public static final int list_item = 2131362416;
    public static final int llEditInfo = 2131362417;
    public static final int ll_month_header = 2131362418;
    public static final int loalBreakfastTx = 2131362419;
    public static final int locationContentTextView = 2131362420;
    public static final int locationMultipleTextView = 2131362421;
    public static final int locationTV = 2131362422;
    public static final int locationTextView = 2131362423;
    public static final int locationTripTextView = 2131362424;
    public static final int locationTwoTextView = 2131362425;
    public static final int locationTx = 2131362426;
    public static final int loginButton = 2131362427;
    public static final int loginFacebookButton = 2131362428;
    public static final int loginWeChatButton = 2131362429;
    public static final int logoBath = 2131362430;
    public static final int logoBathTextView = 2131362431;
    public static final int logoCard = 2131362432;
    public static final int logoCardView = 2131362433;
    public static final int logoDateTextView = 2131362434;
    public static final int logoImageView = 2131362435;
    public static final int logoTimeTextView = 2131362436;
    public static final int lottieLogo = 2131362437;
    public static final int lottie_layer_name = 2131362438;
    public static final int lowestPriceTx = 2131362439;
    public static final int mainActivity = 2131362440;
    public static final int mainCardView = 2131362441;
    public static final int mainConstraintLayout = 2131362442;
    public static final int mainContentLayout = 2131362443;
    public static final int mainFrameLayout = 2131362444;
    public static final int mainLayout = 2131362445;
    public static final int mainWebView = 2131362446;
    public static final int marketDetailPromotionFragment = 2131362447;
    public static final int marketListPromotionFragment = 2131362448;
    public static final int marketMainFragment = 2131362449;
    public static final int marketRecyclerView = 2131362450;
    public static final int marketTypeRecyclerView = 2131362451;
    public static final int masked = 2131362452;
    public static final int mealTypeTextView = 2131362453;
    public static final int media_actions = 2131362454;
    public static final int merchantNameTextView = 2131362455;
    public static final int merchantTextView = 2131362456;
    public static final int message = 2131362457;
    public static final int messageTitleTextView = 2131362458;
    public static final int middle = 2131362459;
    public static final int mini = 2131362460;
    public static final int minusImageButton = 2131362461;
    public static final int minusImg = 2131362462;
    public static final int monday = 2131362463;
    public static final int moneyIcon = 2131362464;
    public static final int moneyIcon2 = 2131362465;
    public static final int moneyIcon3 = 2131362466;
    public static final int month_view = 2131362467;
    public static final int moreTextView = 2131362468;
    public static final int mtrl_child_content_container = 2131362469;
    public static final int mtrl_internal_children_alpha_tag = 2131362470;
    public static final int multiple = 2131362471;
    public static final int multiply = 2131362472;
    public static final int myListFavoritePromotionFragment = 2131362473;
    public static final int myZoomageView = 2131362474;
    public static final int nameAirlineTextView = 2131362475;
    public static final int nameErrorTextView = 2131362476;
    public static final int nameTextInputEditText = 2131362477;
    public static final int nameTextInputLayout = 2131362478;
    public static final int nameTextView = 2131362479;
    public static final int nav_controller_view_tag = 2131362480;
    /**
     * The three nav_graph_ fields run from 2131362481 to 2131362483 in the order dream, main,
     * trip, set only by the letters after the shared prefix.
     */
    public static final int nav_graph_dream = 2131362481;
    public static final int nav_graph_main = 2131362482;
    public static final int nav_graph_trip = 2131362483;
    public static final int nav_view = 2131362484;
    /**
     * navigation_header_container sits inside the navigation_ run, between navigation_explore and
     * navigation_journey, because its suffix starts with 'h'. So the range 2131362485 to
     * 2131362490 includes that field as well as the five other navigation_ names.
     */
    public static final int navigation_explore = 2131362485;
    public static final int navigation_header_container = 2131362486;
    public static final int navigation_journey = 2131362487;
    public static final int navigation_market = 2131362488;
    public static final int navigation_sos = 2131362489;
    public static final int navigation_trip = 2131362490;
    public static final int nearEssentialDropDown = 2131362491;
    public static final int nearEssentialTx = 2131362492;
    public static final int never = 2131362493;
    public static final int nextBut = 2131362494;
    public static final int nextButton = 2131362495;
    public static final int nonRefunTx = 2131362496;
    public static final int none = 2131362497;
    public static final int normal = 2131362498;
    public static final int notification_background = 2131362499;
    public static final int notification_main_column = 2131362500;
    public static final int notification_main_column_container = 2131362501;
    public static final int nowrap = 2131362502;
    public static final int off = 2131362503;
    public static final int offerDropDown = 2131362504;
    public static final int on = 2131362505;
    public static final int onAttachStateChangeListener = 2131362506;
    public static final int onBackImageView = 2131362507;
    public static final int onDateChanged = 2131362508;
    public static final int onGoingRecyclerView = 2131362509;
    public static final int onGoingTextView = 2131362510;
    public static final int onGoingTripImageView = 2131362511;
    public static final int oneMoreStepTextView = 2131362512;
    public static final int oneWayButton = 2131362513;
    public static final int oneWayCardView = 2131362514;
    public static final int oneWayConstraintLayout = 2131362515;
    public static final int oneWayTextView = 2131362516;
    public static final int ongoing_layout_id = 2131362517;
    public static final int openCameraImageView = 2131362518;
    public static final int openCameraTextView = 2131362519;
    public static final int openGalleryImageView = 2131362520;
    public static final int openGalleryTextView = 2131362521;
    public static final int openMapBut = 2131362522;
    public static final int opt1PayBut = 2131362523;
    public static final int opt2PayButton = 2131362524;
    public static final int opt2PayButton2 = 2131362525;
    public static final int option1RoomSpinner = 2131362526;
    public static final int option1RoomTx = 2131362527;
    public static final int option1Tx = 2131362528;
    public static final int option2RoomSpinner = 2131362529;
    public static final int option2RoomTx = 2131362530;
    public static final int option2Tx = 2131362531;
    public static final int orTextView = 2131362532;
    public static final int otherTextView = 2131362533;
    public static final int otpCodeInputEditText = 2131362534;
    public static final int otpCodeTextInputLayout = 2131362535;
    public static final int outboundFlightConstraintLayout = 2131362536;
    public static final int outboundTextView = 2131362537;
    public static final int outline = 2131362538;
    public static final int packed = 2131362539;
    public static final int pageIndicatorView = 2131362540;
    public static final int pager = 2131362541;
    public static final int parallax = 2131362542;
    public static final int parent = 2131362543;
    public static final int parentPanel = 2131362544;
    public static final int parent_matrix = 2131362545;
    public static final int parkIcon = 2131362546;
    public static final int parkTx = 2131362547;
    public static final int partnerImageView = 2131362548;
    public static final int passwordTextInputEditText = 2131362549;
    public static final int passwordTextInputLayout = 2131362550;
    public static final int pdf_417 = 2131362551;
    public static final int percent = 2131362552;
    public static final int personIcon = 2131362553;
    public static final int phoneErrorTextView = 2131362554;
    public static final int pin = 2131362555;
    public static final int placeCardView = 2131362556;
    public static final int placeImage = 2131362557;
    public static final int placeNameTextView = 2131362558;
    public static final int placeNameTwoTextView = 2131362559;
    public static final int placeNameTx = 2131362560;
    public static final int placeOne = 2131362561;
    public static final int placeTwoCardView = 2131362562;
    public static final int placeTwoImage = 2131362563;
    public static final int planeImageView = 2131362564;
    public static final int pleaseFillTextView = 2131362565;
    public static final int pleaseFillTx = 2131362566;
    public static final int plusImageButton = 2131362567;
    public static final int plusTx = 2131362568;
    public static final int priceImageView = 2131362569;
    public static final int priceTextView = 2131362570;
    public static final int priceTwoTextView = 2131362571;
    public static final int priceTx = 2131362572;
    /**
     * priceTx, priceTx2 and priceTx3 take 2131362572 to 2131362574. A priceTx10 would sort between
     * priceTx and priceTx2, since '1' (49) is below '2' (50).
     */
    public static final int priceTx2 = 2131362573;
    public static final int priceTx3 = 2131362574;
    public static final int privacyConstraintLayout = 2131362575;
    public static final int privacyDetailTextView = 2131362576;
    public static final int privacyItemDetailTextView = 2131362577;
    public static final int privacyItemSelectImageButton = 2131362578;
    public static final int privacyItemTitleTextView = 2131362579;
    public static final int privacySelectAllImageButton = 2131362580;
    public static final int privacySettingFragment = 2131362581;
    public static final int privacyTitleTextView = 2131362582;
    public static final int profileImageView = 2131362583;
    public static final int progressBar = 2131362584;
    public static final int progress_circular = 2131362585;
    public static final int progress_horizontal = 2131362586;
    public static final int promotionConstraintLayout = 2131362587;
    public static final int promotionImageView = 2131362588;
    public static final int promotionTitleTextView = 2131362589;
    public static final int purchasedRecyclerView = 2131362590;
    public static final int qr_code = 2131362591;
    public static final int radio = 2131362592;
    public static final int radioImageView = 2131362593;
    public static final int range = 2131362594;
    public static final int ratingIcon = 2131362595;
    public static final int ratingTextView = 2131362596;
    public static final int ratingTx = 2131362597;
    public static final int reSendTextView = 2131362598;
    public static final int recommendTextView = 2131362599;
    public static final int recommendTwoTextView = 2131362600;
    public static final int recyclerView = 2131362601;
    public static final int redeemBtn = 2131362602;
    public static final int redeemButton = 2131362603;
    public static final int redeemCodeTV = 2131362604;
    public static final int redeemCodeTextView = 2131362605;
    public static final int redeemConstraintLayout = 2131362606;
    public static final int redeemDescriptionTV = 2131362607;
    public static final int redeemDialogFragment = 2131362608;
    public static final int redeemHeaderTV = 2131362609;
    public static final int redeemSubHeaderTV = 2131362610;
    public static final int redeemableLayout = 2131362611;
    public static final int redeemedBarCodeIV = 2131362612;
    public static final int redeemedBarCodeLayout = 2131362613;
    public static final int redeemedDescTV = 2131362614;
    public static final int redeemedImageView = 2131362615;
    public static final int redeemedTextIV = 2131362616;
    public static final int refreshButton = 2131362617;
    public static final int relativeLayout = 2131362618;
    public static final int removeButton = 2131362619;
    public static final int restart = 2131362620;
    public static final int restaurantIcon = 2131362621;
    public static final int restaurantTx = 2131362622;
    public static final int returnFlightImageView = 2131362623;
    public static final int reverse = 2131362624;
    public static final int right = 2131362625;
    public static final int right_icon = 2131362626;
    public static final int right_side = 2131362627;
    public static final int roomIcon = 2131362628;
    public static final int roomNumberTx = 2131362629;
    public static final int roomTx = 2131362630;
    public static final int roundTripButton = 2131362631;
    public static final int roundTripCardView = 2131362632;
    public static final int roundTripConstraintLayout = 2131362633;
    public static final int roundTripRecyclerView = 2131362634;
    public static final int roundTripTextView = 2131362635;
    public static final int row = 2131362636;
    public static final int row_reverse = 2131362637;
    public static final int saturday = 2131362638;
    public static final int saveButton = 2131362639;
    public static final int saveTx = 2131362640;
    public static final int save_image_matrix = 2131362641;
    public static final int save_non_transition_alpha = 2131362642;
    public static final int save_scale_type = 2131362643;
    public static final int scale = 2131362644;
    public static final int scale_down = 2131362645;
    public static final int screen = 2131362646;
    public static final int scroll = 2131362647;
    public static final int scrollIndicatorDown = 2131362648;
    public static final int scrollIndicatorUp = 2131362649;
    public static final int scrollView = 2131362650;
    public static final int scrollable = 2131362651;
    public static final int searchAirlineErrorTextView = 2131362652;
    public static final int searchAirlineSpinner = 2131362653;
    public static final int searchBut = 2131362654;
    public static final int searchButton = 2131362655;
    public static final int searchCitiAndAirpoartDialogFragment = 2131362656;
    public static final int searchImageView = 2131362657;
    public static final int searchImg = 2131362658;
    public static final int searchNewFightFragment = 2131362659;
    /**
     * search_badge (2131362660) follows searchNewFightFragment (2131362659), since '_' is above
     * 'N'. The search_ names then run up to search_voice_btn at 2131362669.
     */
    public static final int search_badge = 2131362660;
    public static final int search_bar = 2131362661;
    public static final int search_button = 2131362662;
    public static final int search_close_btn = 2131362663;
    public static final int search_edit_frame = 2131362664;
    public static final int search_go_btn = 2131362665;
    public static final int search_mag_icon = 2131362666;
    public static final int search_plate = 2131362667;
    public static final int search_src_text = 2131362668;
    public static final int search_voice_btn = 2131362669;
    public static final int seatImageView = 2131362670;
    public static final int seatTextView = 2131362671;
    public static final int securityCodeTextView = 2131362672;
    public static final int selectActivityButton = 2131362673;
    public static final int selectActivityFragment = 2131362674;
    public static final int selectIcon = 2131362675;
    public static final int selectLanguagesFragment = 2131362676;
    public static final int select_dialog_listview = 2131362677;
    public static final int selected = 2131362678;
    public static final int selectedImageView = 2131362679;
    public static final int sendButton = 2131362680;
    public static final int separator = 2131362681;
    public static final int shopIcon = 2131362682;
    public static final int shopTx = 2131362683;
    public static final int shortcut = 2131362684;
    public static final int showCustom = 2131362685;
    public static final int showForCashierTV = 2131362686;
    public static final int showHome = 2131362687;
    public static final int showImageByImageModelFragment = 2131362688;
    public static final int showRedeemCodeLayout = 2131362689;
    public static final int showRedeemCodeRelativeLayout = 2131362690;
    public static final int showTitle = 2131362691;
    public static final int showerIcon = 2131362692;
    public static final int showerTx = 2131362693;
    public static final int signInFragment = 2131362694;
    public static final int signInFrameLayout = 2131362695;
    public static final int signInTextView = 2131362696;
    public static final int signUpButton = 2131362697;
    public static final int signUpConfirmedEmailFragment = 2131362698;
    public static final int signUpFragment = 2131362699;
    public static final int signUpFrameLayout = 2131362700;
    public static final int signUpIntroduceFragment = 2131362701;
    public static final int signUpOTPFragment = 2131362702;
    public static final int signUpProfilePictureFragment = 2131362703;
    public static final int signUpTextView = 2131362704;
    public static final int single = 2131362705;
    public static final int slide = 2131362706;
    public static final int smallLabel = 2131362707;
    public static final int smokingIcon = 2131362708;
    public static final int smokingTx = 2131362709;
    public static final int snackbar_action = 2131362710;
    public static final int snackbar_text = 2131362711;
    public static final int snap = 2131362712;
    public static final int snapMargins = 2131362713;
    public static final int spaIcon = 2131362714;
    public static final int spaTx = 2131362715;
    public static final int space = 2131362716;
    public static final int space_around = 2131362717;
    public static final int space_between = 2131362718;
    public static final int space_evenly = 2131362719;
    public static final int spacer = 2131362720;
    public static final int spacer1 = 2131362721;
    public static final int spacerProFile = 2131362722;
    public static final int splashScreenFragment = 2131362723;
    public static final int split_action_bar = 2131362724;
    public static final int spoonImageView = 2131362725;
    public static final int spread = 2131362726;
    public static final int spread_inside = 2131362727;
    public static final int src_atop = 2131362728;
    public static final int src_in = 2131362729;
    public static final int src_over = 2131362730;
    public static final int standard = 2131362731;
    public static final int start = 2131362732;
    public static final int startButton = 2131362733;
    public static final int startConLayout = 2131362734;
    public static final int startDot = 2131362735;
    public static final int startEndTimeTextView = 2131362736;
    public static final int startGoLayout = 2131362737;
    public static final int status_bar_latest_event_content = 2131362738;
    public static final int stayDateLayout = 2131362739;
    public static final int stayingDateTx = 2131362740;
    public static final int storyRecyclerView = 2131362741;
    public static final int stretch = 2131362742;
    public static final int submenuarrow = 2131362743;
    public static final int submit_area = 2131362744;
    public static final int sunday = 2131362745;
    public static final int swap = 2131362746;
    public static final int swipeRefreshLayout = 2131362747;
    public static final int tabBarRecyclerView = 2131362748;
    public static final int tabLayout = 2131362749;
    public static final int tabMode = 2131362750;
    public static final int tagFlexboxLayout = 2131362751;
    /**
     * tagFlexboxLayout (2131362751) precedes tag_accessibility_actions (2131362752) for the same
     * reason: an uppercase letter sorts below the underscore.
     */
    public static final int tag_accessibility_actions = 2131362752;
    public static final int tag_accessibility_clickable_spans = 2131362753;
    public static final int tag_accessibility_heading = 2131362754;
    public static final int tag_accessibility_pane_title = 2131362755;
    public static final int tag_screen_reader_focusable = 2131362756;
    public static final int tag_transition_group = 2131362757;
    public static final int tag_unhandled_key_event_manager = 2131362758;
    public static final int tag_unhandled_key_listeners = 2131362759;
    public static final int termsAndConditionsTextView = 2131362760;
    public static final int testTx = 2131362761;
    public static final int text = 2131362762;
    public static final int text2 = 2131362763;
    public static final int textSpacerNoButtons = 2131362764;
    public static final int textSpacerNoTitle = 2131362765;
    public static final int textStart = 2131362766;
    public static final int textView2 = 2131362767;
    public static final int textViewContent = 2131362768;
    public static final int textViewLocation = 2131362769;
    public static final int textViewTitle = 2131362770;
    public static final int textWatcher = 2131362771;
    public static final int text_input_password_toggle = 2131362772;
    public static final int textinput_counter = 2131362773;
    public static final int textinput_error = 2131362774;
    public static final int textinput_helper_text = 2131362775;
    public static final int thaiTx = 2131362776;
    public static final int thailandHolidatTx = 2131362777;
    public static final int thankyouTextView = 2131362778;
    public static final int thinWorm = 2131362779;
    public static final int thursday = 2131362780;
    public static final int tilCustName = 2131362781;
    public static final int tilPhoneNo = 2131362782;
    public static final int time = 2131362783;
    public static final int timeAirlineTextView = 2131362784;
    public static final int timeBoardTextView = 2131362785;
    public static final int timeImageView = 2131362786;
    public static final int timeTextView = 2131362787;
    public static final int timeTwoTextView = 2131362788;
    public static final int title = 2131362789;
    public static final int titleBarMarket = 2131362790;
    public static final int titleBarOther = 2131362791;
    public static final int titleCardView = 2131362792;
    public static final int titleContentTextView = 2131362793;
    public static final int titleDividerNoCustom = 2131362794;
    public static final int titleImageView = 2131362795;
    public static final int titleMultipleTextView = 2131362796;
    public static final int titlePrivacyTextView = 2131362797;
    public static final int titleTermsConditionsTextView = 2131362798;
    public static final int titleTextView = 2131362799;
    public static final int titleTripTextView = 2131362800;
    public static final int titleTwoTextView = 2131362801;
    public static final int title_template = 2131362802;
    public static final int toolLayout = 2131362803;
    public static final int toolbar = 2131362804;
    public static final int toolbarExplore = 2131362805;
    public static final int toolbarMarket = 2131362806;
    public static final int toolbarOther = 2131362807;
    public static final int top = 2131362808;
    public static final int topLine = 2131362809;
    public static final int topPanel = 2131362810;
    public static final int topView = 2131362811;
    public static final int topViewConstraintLayout = 2131362812;
    public static final int totalPriceTextView = 2131362813;
    public static final int touch_outside = 2131362814;
    public static final int touristAttractionDropDown = 2131362815;
    public static final int touristAttractionTx = 2131362816;
    public static final int transition_current_scene = 2131362817;
    public static final int transition_layout_save = 2131362818;
    public static final int transition_position = 2131362819;
    public static final int transition_scene_layoutid_cache = 2131362820;
    public static final int transition_transform = 2131362821;
    public static final int transparentLayout = 2131362822;
    public static final int travelTimeTextView = 2131362823;
    public static final int travelerEditTx = 2131362824;
    public static final int travelerFragment = 2131362825;
    public static final int travelerInputLayout = 2131362826;
    public static final int travelerLayout = 2131362827;
    public static final int travelerRecyclerView = 2131362828;
    public static final int travelerRoomTx = 2131362829;
    public static final int travelerTextInputEditText = 2131362830;
    public static final int travelerTextView = 2131362831;
    public static final int travelerTx = 2131362832;
    public static final int travelersTextView = 2131362833;
    public static final int tripComingManageFragment = 2131362834;
    public static final int tripConstraintLayout = 2131362835;
    public static final int tripImage = 2131362836;
    public static final int tripImageView = 2131362837;
    public static final int tripMainFragment = 2131362838;
    public static final int tripNameEditText = 2131362839;
    public static final int tripNameErrorTextView = 2131362840;
    public static final int tripNameTextInputLayout = 2131362841;
    public static final int tripPlanAddActivityFragment = 2131362842;
    public static final int tripPlanAddFlightFragment = 2131362843;
    public static final int tripPlanFragment = 2131362844;
    public static final int tripTemplateFragment = 2131362845;
    public static final int tripTextView = 2131362846;
    public static final int trip_recycler = 2131362847;
    public static final int tuesday = 2131362848;
    public static final int tvChiness = 2131362849;
    public static final int tvContactUs = 2131362850;
    public static final int tvContactUsEmail = 2131362851;
    public static final int tvEnglish = 2131362852;
    public static final int tvHeader = 2131362853;
    public static final int tvLang = 2131362854;
    public static final int tvMessage = 2131362855;
    public static final int tvName = 2131362856;
    public static final int tvPhoneNumber = 2131362857;
    public static final int tvPressHold = 2131362858;
    public static final int tvSecondForHelp = 2131362859;
    public static final int tvSubtitle = 2131362860;
    public static final int tvThai = 2131362861;
    /**
     * tv_ names come after every name that continues tv with an uppercase letter, such as tvThai
     * (2131362861), because '_' (95) is above 'Z' (90). tv_day_name starts the run at 2131362862.
     */
    public static final int tv_day_name = 2131362862;
    public static final int tv_day_number = 2131362863;
    public static final int tv_month_detail = 2131362864;
    public static final int tv_month_name = 2131362865;
    /**
     * tv_range_end_date (2131362866) precedes tv_range_start_date (2131362867) because 'e' sorts
     * before 's'. The pair's values follow the alphabet, not any start-then-end order.
     */
    public static final int tv_range_end_date = 2131362866;
    public static final int tv_range_start_date = 2131362867;
    public static final int tv_title = 2131362868;
    public static final int txtCount = 2131362869;
    public static final int txtMessage = 2131362870;
    public static final int txtTitle = 2131362871;
    public static final int typeHereEditTx = 2131362872;
    public static final int typeImageView = 2131362873;
    public static final int typeTextView = 2131362874;
    public static final int typeTx = 2131362875;
    public static final int umbrellaIcon = 2131362876;
    public static final int uniform = 2131362877;
    public static final int unlabeled = 2131362878;
    public static final int up = 2131362879;
    public static final int upc_a = 2131362880;
    public static final int upc_e = 2131362881;
    public static final int uploadPictureButton = 2131362882;
    public static final int useLogo = 2131362883;
    public static final int vehicleImage = 2131362884;
    public static final int vehicleTwoImage = 2131362885;
    public static final int vehicleTypeTextView = 2131362886;
    public static final int vehicleTypeTx = 2131362887;
    public static final int verifyEmailImageView = 2131362888;
    public static final int vertical = 2131362889;
    public static final int viewLine = 2131362890;
    public static final int viewPager = 2131362891;
    public static final int viewTx = 2131362892;
    public static final int view_left_line = 2131362893;
    public static final int view_offset_helper = 2131362894;
    public static final int view_right_line = 2131362895;
    public static final int visible = 2131362896;
    public static final int voucherTypeRecyclerView = 2131362897;
    public static final int wednesday = 2131362898;
    public static final int welcomeTextView = 2131362899;
    public static final int whatTheyOfferTx = 2131362900;
    public static final int wide = 2131362901;
    public static final int wifiIcon = 2131362902;
    public static final int wifiTx = 2131362903;
    public static final int withText = 2131362904;
    public static final int worm = 2131362905;
    /**
     * wrap, wrap_content and wrap_reverse end the table at 2131362906 to 2131362908. wrap_content
     * falls between the other two since 'c' (99) is below 'r' (114).
     */
    public static final int wrap = 2131362906;
    public static final int wrap_content = 2131362907;
    /**
     * Last and largest value, 2131362908, which is 1116 above the first, matching 1117 fields
     * numbered from zero. The gap to Integer.MAX_VALUE (2147483647) is 16120739, so extending the
     * sequence by one per new name stays within int range. Adding a name anywhere but the end
     * while keeping the sort moves every later value up by one. A class compiled against the old
     * values would then hold numbers that now belong to neighbouring names.
     */
    public static final int wrap_reverse = 2131362908;
}
