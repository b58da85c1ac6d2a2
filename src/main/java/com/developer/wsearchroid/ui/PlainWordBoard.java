package com.developer.wsearchroid.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.developer.wsearchroid.bean.RectangleBean;

/**
 * Draws selection bars from the state held in the WordBoard. The blink helpers also clear
 * WordBoard flags when they finish, so drawing changes that state.
 */
public class PlainWordBoard extends View {
	/**
	 * Frame counter shared by the highlight and wrong-selection blinks. If both run in one draw,
	 * it advances by two per frame.
	 */
	int refcnt;
	public boolean pause;
	Context context;
	WordBoard wordboard;
	private int width;  
	private int height;

	
    public PlainWordBoard(Context context, WordBoard wordboard) {
        super(context);
        this.context = context;
        this.wordboard=wordboard;
        setFocusable(true);
		setFocusableInTouchMode(true);
    }
	
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
    		int bottom) {
    	super.onLayout(changed, left, top, right, bottom);
    }
	
	private Object getWindowManager() {
		return null;
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions take the grid's width, so the board is always square and the incoming
        // measure specs are overridden.
        setMeasuredDimension(wordboard.gridview_alphabet.getMeasuredWidth(), wordboard.gridview_alphabet.getMeasuredWidth());
    } 
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
       
        super.onSizeChanged(w, h, oldw, oldh);
    }    

    /**
     * Draws the correctly selected words, the selection being dragged, the blinking
     * wrong selection and the blinking highlighted alphabets
     */
    @Override
    protected void onDraw(Canvas canvas) {
    	Paint drawingBrush = new Paint(); // brush to draw the lines
        
        // Colours are #AARRGGBB with alpha first, so every bar is translucent and overlapping bars
        // blend.
        drawingBrush.setColor(Color.parseColor("#6600FF00"));


        RectangleBean tempPot=new RectangleBean();
        int cnt=wordboard.correctSelectedArea.size();
        
        for(int i=0;i<cnt;i++){
        	tempPot=wordboard.correctSelectedArea.get(i);
        	drawSelection(canvas,drawingBrush,tempPot,wordboard.strokewid);
        }
        
        if(wordboard.dynamicSelectionflag){
	        drawDynamicSelectionArea(canvas,drawingBrush,wordboard.strokewid);
	        // Requesting another frame here keeps the drag selection redrawn for as long as the
	        // flag stays set.
	        invalidate();
        }
        // Runs after the dynamic selection, so the red bar is painted on top of it.
        if(wordboard.wrongWordSelected){
        	drawWrongSelectionArea(canvas,drawingBrush,wordboard.strokewid);
        }
        
        if(wordboard.highlightAlphaFlag){
        	drawHighlightAlphabet(canvas,drawingBrush,wordboard.strokewid);
        }
        
        
    }

    /**
     * Highlighted alphabets are displayed via this method.
     * Only the selected alphabets are highlighted combining the argument canvas,paint and stroke information
     * @param canvas 
     * @param drawingBrush
     * @param strokewid
     */
    private void drawHighlightAlphabet(Canvas canvas, Paint drawingBrush,
			int strokewid) {
    	// The bar is drawn when refcnt mod 6 is 0 to 2. Over counts 1 to 13 it shows on 1, 2, 6,
    	// 7, 8, 12 and 13, roughly three frames on and three off.
    	refcnt++;
    	drawingBrush.setStrokeWidth(strokewid);
    	// Different color is used for background
    	drawingBrush.setColor(Color.parseColor("#880000FF"));
    	// To give a blinking affect, the highlighted stroke is displayed and removed
	    if (refcnt % 6 < 3) {
	    	drawSelection(canvas,drawingBrush,wordboard.highlightSelectedArea,strokewid);
	    }
    	
	    // The total count for blinking is limited to minimum value
    	if(refcnt>12){
    		// Reached on the 13th draw. The area is nulled together with the flag, so onDraw does
    		// not pass it to drawSelection again.
    		refcnt=0;
    		wordboard.highlightAlphaStartPos=-1;
        	wordboard.highlightAlphaEndPos=-1;
        	wordboard.highlightAlphaFlag=false;
    		wordboard.highlightSelectedArea=null;
    	}
    	// Also called after the reset, so one more frame is drawn and erases the last blink.
    	invalidate();
	}

    /**
     * To show which word was wrongly selected. 
     * The wrong selection blinks for a few redraws and is then cleared.
     * 
     * @param canvas
     * @param drawingBrush
     * @param strokewid
     */
    private void drawWrongSelectionArea(Canvas canvas, Paint drawingBrush,
			int strokewid) {
		// The red bar is drawn only on even counts: it shows on 2, 4 and 6, and the flag is
		// dropped at count 7.
		refcnt++;
    	drawingBrush.setStrokeWidth(strokewid);
    	// To indicate which word the user has selected is the wrong word
    	drawingBrush.setColor(Color.parseColor("#99FF0000"));

    	// To give a blinking affect
	    if (refcnt % 2 < 1) {
	    	// The selecting word is drawn on the canvas
	        drawSelection(canvas,drawingBrush,wordboard.wrongSelectedArea,strokewid);
	    }
    	// The total count for blinking is limited to minimum value
    	if(refcnt>6){
    		refcnt=0;
    		// wrongSelectedArea is kept; only the cleared flag stops it being drawn.
    		wordboard.wrongWordSelected=false;
    	}
    	invalidate();
	}

	/**
	 * While the user drags the selection points, the dynamic selection based on the drag points is displayed
	 * @param canvas
	 * @param drawingBrush
	 * @param strokewid
	 */
	private void drawDynamicSelectionArea(Canvas canvas, Paint drawingBrush,int strokewid) {
    	drawingBrush.setColor(Color.parseColor("#884800FF"));
    	drawSelection(canvas,drawingBrush,wordboard.dynamicSelectedArea,strokewid);
	}

	/**
	 * draws the selected path to the passed canvas depending upon the selected gesture and the coordinates on which the drag is performed
	 * @param canvas
	 * @param drawingBrush
	 * @param rectBean
	 * @param strokewid
	 */
	private void drawSelection(Canvas canvas, Paint drawingBrush,RectangleBean rectBean, int strokewid) {
		// Endpoints are reordered below so each bar helper gets them left to right, or top to
		// bottom for verticals. Equal endpoints match no branch and draw nothing.
		int x1 = rectBean.getRectX1();
		int y1 = rectBean.getRectY1();
		int x2 = rectBean.getRectX2();
		int y2 = rectBean.getRectY2();
		
		drawingBrush.setStrokeWidth(strokewid);
    	// These are separate ifs, not one chain, so later tests see already-swapped values. Each
    	// swap leaves coordinates that fail the remaining tests, so at most one bar is drawn.
    	if((x1<x2)&&(y1==y2))
    	{
    		drawHorizontalBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	else if((x1>x2)&&(y1==y2))
    	{ 
            int tempx;
            tempx = x1;
            x1 = x2;
            x2 = tempx;
            drawHorizontalBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	
    	if((x1==x2)&&(y1<y2))
    	{
    		drawVerticalBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	else if((x1==x2)&&(y1>y2))
    	{ 
            int tempy;
            tempy = y1;
            y1 = y2;
            y2 = tempy;
            drawVerticalBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	
    	// Any pair with x1<x2 and y1<y2 lands here whatever its slope, but the corner offsets are
    	// computed for 45 degrees only.
    	if((x1<x2)&&(y1<y2))
    	{
    		drawDiagonalLeftToRightBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	else if((x1>x2)&&(y1>y2))
    	{
            int tempx;
            tempx = x1;
            x1 = x2;
            x2 = tempx;
            
            int tempy;
            tempy = y1;
            y1 = y2;
            y2 = tempy;
            drawDiagonalLeftToRightBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	
    	if((x1<x2)&&(y1>y2))
    	{
    		// Always receives x1<x2 with y1>y2, a line rising to the right on screen, since y
    		// grows downward.
    		drawDiagonalRightToLeftBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	else if((x1>x2)&&(y1<y2))
    	{
            int tempx;
            tempx = x1;
            x1 = x2;
            x2 = tempx;
            int tempy;
            tempy = y1;
            y1 = y2;
            y2 = tempy;
            drawDiagonalRightToLeftBar(canvas,drawingBrush,x1,x2,y1,y2,strokewid);
    	}
    	
	}

	/**
	 * draws horizontal selection. Path has two filled circles at each end and rectangle in b/t circles
	 * @param canvas
	 * @param drawingBrush
	 * @param x1
	 * @param x2
	 * @param y1
	 * @param y2
	 * @param strokewid2
	 */
	private void drawHorizontalBar(Canvas canvas, Paint drawingBrush, int x1,
			int x2, int y1, int y2, int strokewid2) {
		Path selectPath=new Path();
        
		// The half width uses integer division, e.g. width 9 gives 4, so odd widths lose a pixel.
		// The end circles use the same radius to round off the bar's ends.
		selectPath.moveTo(x1,y1-(strokewid2/2));	// starts at point x,y
		selectPath.lineTo(x2,y2-(strokewid2/2));	// line to the next point 
		selectPath.lineTo(x2,y2+(strokewid2/2));	// line to the next point 
		selectPath.lineTo(x1,y1+(strokewid2/2));	// line to the next point 
		selectPath.lineTo(x1,y1-(strokewid2/2));	// line to the next point 
		selectPath.addCircle(x1, y1, strokewid2/2, Path.Direction.CW);
		selectPath.addCircle(x2, y2, strokewid2/2, Path.Direction.CW);
		// sets the style to  FILL and Fill the Selected angular Path 
		drawingBrush.setStyle(Paint.Style.FILL);
		canvas.drawPath(selectPath, drawingBrush);
	}

	/**
	 * draws vertical selection. Path has two filled circles at each end and rectangle in b/t circles
	 * @param canvas
	 * @param drawingBrush
	 * @param x1
	 * @param x2
	 * @param y1
	 * @param y2
	 * @param strokewid
	 */
	private void drawVerticalBar(Canvas canvas, Paint drawingBrush, int x1,
			int x2, int y1, int y2, int strokewid) {
		Path selectPath=new Path();
        
		selectPath.moveTo(x1+strokewid/2,y1);	// starts at point x,y
		selectPath.lineTo(x2+strokewid/2,y2);	// line to the next point 
		selectPath.lineTo(x2-strokewid/2,y2);	// line to the next point 
		selectPath.lineTo(x1-strokewid/2,y1);	// line to the next point 
		selectPath.lineTo(x1+strokewid/2,y1);	// line to the next point 
		selectPath.addCircle(x1, y1, strokewid/2, Path.Direction.CW);
		selectPath.addCircle(x2, y2, strokewid/2, Path.Direction.CW);
		// sets the style to  FILL and Fill the Selected angular Path 
		drawingBrush.setStyle(Paint.Style.FILL);
		canvas.drawPath(selectPath, drawingBrush);
	}

	/**
	 * draws diagonal/angular horizontal selection. Path has two filled circles at each end and rectangle in b/t circles
	 * @param canvas
	 * @param drawingBrush
	 * @param x1
	 * @param x2
	 * @param y1
	 * @param y2
	 * @param strokewid2
	 */
	private void drawDiagonalLeftToRightBar(Canvas canvas, Paint drawingBrush,
			int x1, int x2, int y1, int y2, int strokewid2) {
		
		Path diagonalSelPath=new Path();	// diagonal path in which the rect is drawn from left to right direction
		
	    // cos 45° splits the half width evenly between x and y, placing the corners at right
	    // angles to a down-right line. Width 40 gives 20 * 0.7071 = 14.14, truncated to 14.
	    double theta = 45;	//angle of 45 for diagonal left to right direction
	    // the adjacent side to the angle gives the change in the x direction to draw a rect in angular direction
	    int adjside =  (int)((strokewid2/2)*(Math.cos(Math.toRadians(theta))));
	    
		// each corner of the rect is shifted by adjside at an angle of 45 degrees
		diagonalSelPath.moveTo(x1+adjside,y1-adjside);  
		diagonalSelPath.lineTo(x2+adjside,y2-adjside);	
		diagonalSelPath.lineTo(x2-adjside,y2+adjside);	
		diagonalSelPath.lineTo(x1-adjside,y1+adjside);
		diagonalSelPath.lineTo(x1+adjside,y1-adjside); 
		diagonalSelPath.addCircle(x1, y1, strokewid2/2, Path.Direction.CW);
		diagonalSelPath.addCircle(x2, y2, strokewid2/2, Path.Direction.CW);
		// sets the style to  FILL and Fill the Selected angular Path 
		drawingBrush.setStyle(Paint.Style.FILL);
		canvas.drawPath(diagonalSelPath, drawingBrush);
	}

	/**
	 * draws diagonal/angular horizontal selection. Path has two filled circles at each end and rectangle in b/t circles
	 * @param canvas
	 * @param drawingBrush
	 * @param x1
	 * @param x2
	 * @param y1
	 * @param y2
	 * @param strokewid2
	 */
	private void drawDiagonalRightToLeftBar(Canvas canvas, Paint drawingBrush,
			int x1, int x2, int y1, int y2, int strokewid2) {
		Path diagonalSelPath=new Path();    //diagonal path in which the rect is drawn from right to left direction
		
	    double theta = 45;	//angle of 45 for diagonal right to left direction
	    // Same offset as the left-to-right bar. The signs differ because this line rises to the
	    // right, so its perpendicular runs along (1,1).
	    int adjside =  (int)((strokewid2/2)*(Math.cos(Math.toRadians(theta))));	    
	    /*
	     New X1-> old X1-adjside	Old y1-adjside
	     New x2->old x2 -adjside	old y2-adjside
	     New x2->old x2+adjside		old y2+adjside
	     New x1->old x1+adjside		old y1+adjside
	     */	 
        
//		Start of right to left diagonal logic
		diagonalSelPath.moveTo(x1-adjside,y1-adjside);	// starts at point x,y
		diagonalSelPath.lineTo(x2-adjside,y2-adjside);	// line to the next point 
		diagonalSelPath.lineTo(x2+adjside,y2+adjside);	// line to the next point 
		diagonalSelPath.lineTo(x1+adjside,y1+adjside);	// line to the next point 
		diagonalSelPath.lineTo(x1-adjside,y1-adjside); 
		diagonalSelPath.addCircle(x1, y1, strokewid2/2, Path.Direction.CW);
		diagonalSelPath.addCircle(x2, y2, strokewid2/2, Path.Direction.CW);
		// sets the style to  FILL and Fill the Selected angular Path 
		drawingBrush.setStyle(Paint.Style.FILL);
		canvas.drawPath(diagonalSelPath, drawingBrush);
	}
    
}
