package com.developer.wsearchroid.ui;

/**
 * Generated class. Avoid modifying.
 */
public final class R {

	public static final class attr {
	}

	public static final class color {
		public static final int bgcolordark = 0x7f060005;
		public static final int bgcolorlight = 0x7f060004;
		public static final int black = 0x7f060001;
		public static final int gray = 0x7f060003;
		public static final int green = 0x7f060002;
		public static final int white = 0x7f060000;
	}

	public static final class drawable {
		public static final int black_white_gradient = 0x7f020000;
		public static final int customroundbutton = 0x7f020001;
		public static final int customspnrbg = 0x7f020002;
		public static final int customtabbg = 0x7f020003;
		public static final int facebook = 0x7f020004;
		public static final int facebook_icon = 0x7f020005;
		public static final int framewithborder = 0x7f020006;
		public static final int ic_tab_about = 0x7f020007;
		public static final int ic_tab_appver = 0x7f020008;
		public static final int ic_tab_feeback = 0x7f020009;
		public static final int icon = 0x7f02000a;
		public static final int menubg = 0x7f02000b;
		public static final int select_spnrbg = 0x7f02000c;
		public static final int select_spnritembg = 0x7f02000d;
		public static final int spnrbg = 0x7f02000e;
		public static final int spnritemselectbg = 0x7f02000f;
		public static final int spnrselectorbg = 0x7f020010;
		public static final int thumb_0 = 0x7f020011;
		public static final int thumb_1 = 0x7f020012;
		public static final int thumb_2 = 0x7f020013;
		public static final int thumb_3 = 0x7f020014;
		public static final int thumb_4 = 0x7f020015;
		public static final int thumb_5 = 0x7f020016;
		public static final int thumb_6 = 0x7f020017;
		public static final int thumb_7 = 0x7f020018;
		public static final int unselect_spnrbg = 0x7f020019;
		public static final int unselect_spnritembg = 0x7f02001a;
	}

	public static final class id {
		public static final int appsetting_screen = 0x7f08003a;
		public static final int btn_about = 0x7f080026;
		public static final int btn_exit = 0x7f080017;
		public static final int btn_mainmenu = 0x7f080015;
		public static final int btn_ok = 0x7f080034;
		public static final int btn_resume = 0x7f080016;
		public static final int btn_scorecard = 0x7f080024;
		public static final int btn_setting = 0x7f080025;
		public static final int btn_startagame = 0x7f080023;
		public static final int customspnr_font = 0x7f080005;
		public static final int customspnr_fontcase = 0x7f08000b;
		public static final int customspnr_level = 0x7f080008;
		public static final int customspnr_sound = 0x7f08000e;
		public static final int customspnr_theme = 0x7f080002;
		public static final int divider = 0x7f080010;
		public static final int editview_entername = 0x7f080033;
		public static final int facebook_screen = 0x7f08003b;
		public static final int feedback_screen = 0x7f080038;
		public static final int grdview_alphabet = 0x7f080020;
		public static final int grdview_wordlist = 0x7f080021;
		public static final int gridview_theme = 0x7f080011;
		public static final int help_screen = 0x7f080039;
		public static final int itemspnr_image = 0x7f080013;
		public static final int itemspnr_txtview = 0x7f080014;
		public static final int listview_font = 0x7f080012;
		public static final int listview_scorecard = 0x7f080028;
		public static final int lstview_scorereport = 0x7f08002d;
		public static final int lylt_billingreportlist = 0x7f08002c;
		public static final int lylt_splashscreen = 0x7f080035;
		public static final int lyty_admob = 0x7f08001a;
		public static final int lyty_alphabet = 0x7f080018;
		public static final int lyty_font = 0x7f080003;
		public static final int lyty_fontcase = 0x7f080009;
		public static final int lyty_level = 0x7f080006;
		public static final int lyty_savescore = 0x7f080030;
		public static final int lyty_sound = 0x7f08000c;
		public static final int lyty_theme = 0x7f080000;
		public static final int lyty_word = 0x7f08001b;
		public static final int pager_billingreport = 0x7f08002e;
		public static final int pager_title_strip_billingreport = 0x7f08002f;
		public static final int relty_plainoverlay1 = 0x7f080027;
		public static final int rylt_gridword = 0x7f08001f;
		public static final int tabsLayout = 0x7f080036;
		public static final int tabs_text = 0x7f080037;
		public static final int textview_itemalphabet = 0x7f080019;
		public static final int textview_itemword = 0x7f080022;
		public static final int txtview_appsettingheading = 0x7f08000f;
		public static final int txtview_entername = 0x7f080032;
		public static final int txtview_font = 0x7f080004;
		public static final int txtview_fontcase = 0x7f08000a;
		public static final int txtview_heading = 0x7f080031;
		public static final int txtview_hinttext = 0x7f08001e;
		public static final int txtview_level = 0x7f080007;
		public static final int txtview_name = 0x7f08002a;
		public static final int txtview_score = 0x7f08002b;
		public static final int txtview_serialno = 0x7f080029;
		public static final int txtview_sound = 0x7f08000d;
		public static final int txtview_theme = 0x7f080001;
		public static final int txtview_timer = 0x7f08001d;
		public static final int txtview_timerheading = 0x7f08001c;
	}

	public static final class layout {
		public static final int appsettinglayout = 0x7f030000;
		public static final int customappsettinglayout = 0x7f030001;
		public static final int customspinneritem = 0x7f030002;
		public static final int customsubmainmneulayout = 0x7f030003;
		public static final int grid_itemalphabet = 0x7f030004;
		public static final int gridboard = 0x7f030005;
		public static final int griditem_wordlist = 0x7f030006;
		public static final int main = 0x7f030007;
		public static final int menuscreen = 0x7f030008;
		public static final int plain_overlayscreen1 = 0x7f030009;
		public static final int scorecardlayout = 0x7f03000a;
		public static final int scorecardlist_item = 0x7f03000b;
		public static final int scorecardreportlist = 0x7f03000c;
		public static final int scorecardscreen = 0x7f03000d;
		public static final int scorecardtablayout = 0x7f03000e;
		public static final int scoresavedialog = 0x7f03000f;
		public static final int splashscreen = 0x7f030010;
		public static final int tabs_bg = 0x7f030011;
	}

	public static final class menu {
		public static final int menus = 0x7f070000;
	}

	public static final class raw {
		public static final int gameoversnd = 0x7f040000;
		public static final int introsnd = 0x7f040001;
		public static final int rightselectionsnd = 0x7f040002;
		public static final int wrongselectionsnd = 0x7f040003;
	}

	public static final class string {
		public static final int about = 0x7f050023;
		public static final int abouttext = 0x7f050027;
		public static final int alphabetlevel_easy = 0x7f050004;
		public static final int alphabetlevel_hard = 0x7f050006;
		public static final int alphabetlevel_medium = 0x7f050005;
		public static final int app_name = 0x7f050001;
		public static final int appsettingscreenfrommenu = 0x7f050035;
		public static final int difficultylevel = 0x7f05000d;
		public static final int difficultylevel_persistentkey = 0x7f050031;
		public static final int difficultylevelselect = 0x7f050012;
		public static final int doyouwanttoexit = 0x7f050039;
		public static final int easysublevel = 0x7f050013;
		public static final int enteryourname = 0x7f050038;
		public static final int exit = 0x7f050026;
		public static final int fontcase = 0x7f050018;
		public static final int fontcaseselect = 0x7f050016;
		public static final int fontcasesetting = 0x7f05000e;
		public static final int fontselect = 0x7f050011;
		public static final int fontsetting = 0x7f05000c;
		public static final int hardsublevel = 0x7f050015;
		public static final int hello = 0x7f050000;
		public static final int help = 0x7f050020;
		public static final int helptext = 0x7f05003e;
		public static final int hinttitle = 0x7f05003d;
		public static final int mainmenu = 0x7f050024;
		public static final int mediumsublevel = 0x7f050014;
		public static final int persistent_store_name = 0x7f05000a;
		public static final int promptselectdifficultylevel = 0x7f05001d;
		public static final int promptselectsoundoption = 0x7f05001e;
		public static final int promptselectthefont = 0x7f05001b;
		public static final int promptselectthefontcase = 0x7f05001c;
		public static final int promptselectthetheme = 0x7f05001a;
		public static final int puzzlesolvedusinghint = 0x7f05003a;
		public static final int puzzlesolvedusinghintsavescore = 0x7f05003b;
		public static final int resume = 0x7f050025;
		public static final int savescreendialog = 0x7f050036;
		public static final int score = 0x7f050003;
		public static final int scoreboard = 0x7f050021;
		public static final int scoreboard_name = 0x7f050029;
		public static final int scoreboard_score = 0x7f05002a;
		public static final int scoreboard_serialno = 0x7f050028;
		public static final int setting = 0x7f050022;
		public static final int sound = 0x7f050017;
		public static final int soundsetting = 0x7f05000f;
		public static final int startgame = 0x7f05001f;
		public static final int submit = 0x7f050037;
		public static final int themeselect = 0x7f050010;
		public static final int themesetting = 0x7f05000b;
		public static final int time = 0x7f050002;
		public static final int topscorer_successmsg = 0x7f050033;
		public static final int topscorer_unsuccessmsg = 0x7f050032;
		public static final int topscorerlisttitle = 0x7f050034;
		public static final int topscorername_easylevel = 0x7f05002b;
		public static final int topscorername_hardlevel = 0x7f05002f;
		public static final int topscorername_mediumlevel = 0x7f05002d;
		public static final int topscorerscore_easylevel = 0x7f05002c;
		public static final int topscorerscore_hardlevel = 0x7f050030;
		public static final int topscorerscore_mediumlevel = 0x7f05002e;
		public static final int wordalreadyselected = 0x7f05003c;
		public static final int wordsearch = 0x7f050019;
		public static final int wordtobesearch_easy = 0x7f050007;
		public static final int wordtobesearch_hard = 0x7f050009;
		public static final int wordtobesearch_medium = 0x7f050008;
	}
}
