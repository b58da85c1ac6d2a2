/*
 * Shows the score reports as swipeable pages with a tab strip, one page per entry of
 * scoringreporttype. The pager adapter creates a FrgScoreCardReportListScreen for each position
 * and hands it the position as its report type, while the same position picks the tab title.
 */
package com.developer.wsearchroid.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;

public class ScoreCard extends FragmentActivity {
	private Context context=null;
    private String[] scoringreporttype = { "Easy Level",
    		"Medium Level",
    		"Hard Level"};
    private PagerTabStrip pager_title_strip_billingreport=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorecardscreen);
        context=this;
        ViewPager pager = (ViewPager)findViewById(R.id.pager_billingreport);
        pager_title_strip_billingreport=(PagerTabStrip)findViewById(R.id.pager_title_strip_billingreport);

        // The support fragment manager is used because the pages are support-library fragments.
        FragmentManager fm = getSupportFragmentManager();
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fm);
        pager.setAdapter(pagerAdapter);
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * The page count follows the title array, so the titles and the pages stay in step.
         */
        final int PAGE_COUNT = scoringreporttype.length;
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
        	FrgScoreCardReportListScreen scorecardreportlstscr=new FrgScoreCardReportListScreen();
            // Position maps straight to report type, e.g. position 1, titled "Medium Level", gets
            // type 1; types are set only for positions 0 to 2.
            if(arg0==0){
            	scorecardreportlstscr.setScoreCardReport_Type(0);
            }
            else if(arg0==1){
            	scorecardreportlstscr.setScoreCardReport_Type(1);
            }
            else if(arg0==2){
            	scorecardreportlstscr.setScoreCardReport_Type(2);
            }
            return scorecardreportlstscr;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return scoringreporttype[position];
        }
    }
}
