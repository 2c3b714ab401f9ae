/*
 * Holds a view's layout and text attributes, keeping most sizes as fractions of the screen so they
 * can be turned into device pixels. A size is set either from a String, stored as the fraction
 * ParseUtil parses, or for some fields from an int in design units that toRatioX or toRatioY
 * divides by scaleX or scaleY. Its Px getter multiplies the fraction by the static screen width or
 * height and rounds up. The screen size is shared by all instances and filled by updateScreenSize,
 * so that call, and setting the scale before any int size setter, come first.
 */
package obj;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import util.ParseUtil;
import util.ScreenUtil;

public class ViewLayout {
	private float top, height, left, right, bottom;
	private float contentHeight;
	private float scrollY;
	private float borderLeft, borderTop, borderRight, borderBottom;
	private Drawable background;
	private int startX, startY, endX, endY, offsetX, offsetY;
	private int anchorX, anchorY, scrollX;
	/**
	 * Design reference sizes used by toRatioX and toRatioY. While a scale is 0, an int setter
	 * stores a positive value as Infinity and 0 as NaN. On a nonzero screen the Px getters turn
	 * these into Integer.MAX_VALUE and 0.
	 */
	public int scaleX = 0, scaleY = 0;
	private float spacingLeft, spacingTop, shadowLeft, shadowTop, shadowRight;
	private float indentLeft, indentTop, offsetLeft, offsetTop;
	private float paddingLeft, paddingTop, paddingRight, paddingBottom;
	private float marginLeft, marginRight, marginTop, marginBottom, extraWidth, extraHeight;
	private float extraTop;
	/**
	 * Tab, row, column, letter, line and min-height values are raw ints, never converted to
	 * fractions or pixels.
	 */
	private int tabWidth, tabHeight, rowHeight, columnWidth;
	private int letterSpacing, lineSpacing, minHeight;
	private int gravity;
	private float textSize;
	/**
	 * Start at Integer.MAX_VALUE; setMaxWidth and setMaxHeight store any value as given.
	 */
	private int maxWidthValue = Integer.MAX_VALUE,
			maxHeightValue = Integer.MAX_VALUE;
	private boolean visible = false;
	private String fontFamily = "", text = "", hint = "", tag = "", label = "";

	public static int getScreenHeight() {
		return screenHeight;
	}

	public static void setScreenHeight(int screenHeight) {
		ViewLayout.screenHeight = screenHeight;
	}

	/**
	 * Reads the current display size and swaps the sides in landscape. A landscape device
	 * reporting 1920 x 1080 gets screenWidth 1080 and screenHeight 1920. The Px getters of every
	 * instance follow the new values.
	 */
	public static void updateScreenSize(Context context) {
		Point size = ScreenUtil.getScreenSize(context);
		int width = size.x;
		int height = size.y;
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setScreenWidth(height);
			setScreenHeight(width);
		} else {
			setScreenWidth(width);
			setScreenHeight(height);
		}
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static void setScreenWidth(int screenWidth) {
		ViewLayout.screenWidth = screenWidth;
	}

	public int getStartX() {
		return startX;
	}

	public void setStartX(int startX) {
		this.startX = startX;
	}

	public int getStartY() {
		return startY;
	}

	public void setStartY(int startY) {
		this.startY = startY;
	}

	public int getEndX() {
		return endX;
	}

	public void setEndX(int endX) {
		this.endX = endX;
	}

	public int getEndY() {
		return endY;
	}

	public void setEndY(int endY) {
		this.endY = endY;
	}

	public int getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public void setShadowRight(String val) {
		this.shadowRight = ParseUtil.parseFloat(val);
	}

	/**
	 * Like the other Px getters, multiplies the stored fraction by a screen side and rounds up:
	 * 0.3 on a 1001 px width is about 300.3, returned as 301.
	 */
	public int getShadowRightPx() {
		return (int) Math.ceil(this.shadowRight * getScreenWidth());
	}

	public void setContentHeight(int val) {
		// Scaled by scaleX here and by screen width in getContentHeightPx, so this height is
		// measured against widths. With scaleX 750, a value of 150 gives 0.2, which is 216 px on a
		// 1080 px width.
		this.contentHeight = toRatioX(val);
	}

	public int getContentHeightPx() {
		return (int) Math.ceil(this.contentHeight * getScreenWidth());
	}

	/**
	 * Returns the stored fraction, not pixels, as do getTop, getHeight, getLeft, getRight,
	 * getBottom, getScrollY, getTextSize and the border getters.
	 */
	public float getContentHeight() {
		return contentHeight;
	}

	public void setContentHeight(String val) {
		this.contentHeight = ParseUtil.parseFloat(val);
	}

	public void setLeft(int val) {
		this.left = toRatioX(val);
	}

	public void setRight(int val) {
		this.right = toRatioX(val);
	}

	/**
	 * Bottom and height divide by scaleY, matching the screen height their Px getters use.
	 */
	public void setBottom(int val) {
		this.bottom = toRatioY(val);
	}

	public void setScrollY(String val) {
		this.scrollY = ParseUtil.parseFloat(val);
	}

	public void setHeight(int val) {
		this.height = toRatioY(val);
	}

	public void setSpacingLeft(String val) {
		this.spacingLeft = ParseUtil.parseFloat(val);
	}

	public void setSpacingTop(String val) {
		this.spacingTop = ParseUtil.parseFloat(val);
	}

	public void setShadowLeft(String val) {
		this.shadowLeft = ParseUtil.parseFloat(val);
	}

	public void setShadowTop(String val) {
		this.shadowTop = ParseUtil.parseFloat(val);
	}

	public void setIndentLeft(String val) {
		this.indentLeft = ParseUtil.parseFloat(val);
	}

	public void setIndentTop(String val) {
		this.indentTop = ParseUtil.parseFloat(val);
	}

	/**
	 * Turns a design-unit value into a fraction of the design width: scaleX 750 and value 75 give
	 * 0.1. The division is in float, so values beyond scaleX give fractions above 1.
	 */
	public float toRatioX(int val) {
		return ((float) val / scaleX);
	}

	public float toRatioY(int val) {
		return ((float) val / scaleY);
	}

	public int getLeftPx() {
		return (int) Math.ceil(this.left * getScreenWidth());
	}

	public int getRightPx() {
		return (int) Math.ceil(this.right * getScreenWidth());
	}

	public int getBottomPx() {
		return (int) Math.ceil(this.bottom * getScreenHeight());
	}

	public int getHeightPx() {
		return (int) Math.ceil(this.height * getScreenHeight());
	}

	public int getSpacingLeftPx() {
		return (int) Math.ceil(this.spacingLeft * getScreenWidth());
	}

	/**
	 * Top spacing is multiplied by the screen width, not the height.
	 */
	public int getSpacingTopPx() {
		return (int) Math.ceil(this.spacingTop * getScreenWidth());
	}

	public int getShadowLeftPx() {
		return (int) Math.ceil(this.shadowLeft * getScreenWidth());
	}

	/**
	 * Top shadow also scales with the screen width.
	 */
	public int getShadowTopPx() {
		return (int) Math.ceil(this.shadowTop * getScreenWidth());
	}

	public int getIndentLeftPx() {
		return (int) Math.ceil(this.indentLeft * getScreenWidth());
	}

	/**
	 * Unlike top spacing and top shadow, top indent scales with the screen height.
	 */
	public int getIndentTopPx() {
		return (int) Math.ceil(this.indentTop * getScreenHeight());
	}

	public int getBorderLeftPx() {
		return (int) Math.ceil(this.borderLeft * getScreenWidth());
	}

	/**
	 * Border top scales with width and border right with height; the int border setters divide by
	 * scaleX and scaleY to match.
	 */
	public int getBorderTopPx() {
		return (int) Math.ceil(this.borderTop * getScreenWidth());
	}

	public int getBorderRightPx() {
		return (int) Math.ceil(this.borderRight * getScreenHeight());
	}

	public int getBorderBottomPx() {
		return (int) Math.ceil(this.borderBottom * getScreenHeight());
	}

	public int getAnchorX() {
		return anchorX;
	}

	public void setAnchorX(int anchorX) {
		this.anchorX = anchorX;
	}

	public int getAnchorY() {
		return anchorY;
	}

	public void setAnchorY(int anchorY) {
		this.anchorY = anchorY;
	}

	public int getScrollX() {
		return scrollX;
	}

	public void setScrollX(int scrollX) {
		this.scrollX = scrollX;
	}

	public float getScrollY() {
		return scrollY;
	}

	public int getMaxWidth() {
		return maxWidthValue;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidthValue = maxWidth;
	}

	public int getMaxHeight() {
		return maxHeightValue;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeightValue = maxHeight;
	}

	public float getTop() {
		return top;
	}

	/**
	 * Divides by scaleY, matching getTopPx's use of the screen height.
	 */
	public void setTop(int top) {
		this.top = toRatioY(top);
	}

	public int getTopPx() {
		return (int) Math.ceil(this.top * getScreenHeight());
	}

	public float getHeight() {
		return height;
	}

	/**
	 * String overloads such as this one store the parsed fraction without touching scaleX or
	 * scaleY, so they work before the scale is set.
	 */
	public void setHeight(String height) {
		this.height = ParseUtil.parseFloat(height);
	}

	public float getLeft() {
		return left;
	}

	public void setLeft(String left) {
		this.left = ParseUtil.parseFloat(left);
	}

	public float getRight() {
		return right;
	}

	public void setRight(String right) {
		this.right = ParseUtil.parseFloat(right);
	}

	public float getBottom() {
		return bottom;
	}

	public void setBottom(String bottom) {
		this.bottom = ParseUtil.parseFloat(bottom);
	}

	public void setTop(String top) {
		this.top = ParseUtil.parseFloat(top);
	}

	public float getBorderLeft() {
		return borderLeft;
	}

	public void setBorderLeft(String borderLeft) {
		this.borderLeft = ParseUtil.parseFloat(borderLeft);
	}

	/**
	 * Example: scaleX 750 and value 3 give 0.004, which getBorderLeftPx turns into ceil of about
	 * 4.32, so 5 px on a 1080 px width.
	 */
	public void setBorderLeft(int val) {
		this.borderLeft = toRatioX(val);
	}

	public float getBorderTop() {
		return borderTop;
	}

	public void setBorderTop(String borderTop) {
		this.borderTop = ParseUtil.parseFloat(borderTop);
	}

	public void setBorderTop(int val) {
		this.borderTop = toRatioX(val);
	}

	public float getBorderRight() {
		return borderRight;
	}

	public void setBorderRight(String borderRight) {
		this.borderRight = ParseUtil.parseFloat(borderRight);
	}

	public void setBorderRight(int val) {
		this.borderRight = toRatioY(val);
	}

	public float getBorderBottom() {
		return borderBottom;
	}

	public void setBorderBottom(String borderBottom) {
		this.borderBottom = ParseUtil.parseFloat(borderBottom);
	}

	public void setBorderBottom(int val) {
		this.borderBottom = toRatioY(val);
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public Drawable getBackground() {
		return background;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		// Text size is a fraction of the design width and becomes pixels against the screen width
		// in getTextSizePx.
		this.textSize = toRatioX(textSize);
	}

	public void setTextSize(String textSize) {
		this.textSize = ParseUtil.parseFloat(textSize);
	}

	public int getTextSizePx() {
		return (int) Math.ceil(this.textSize * getScreenWidth());
	}

	public int getGravity() {
		return gravity;
	}

	public void setMarginLeft(int val) {
		// Only left margin has an int overload; the other margins take parsed fractions.
		this.marginLeft = toRatioX(val);
	}

	public void setMarginLeft(String val) {
		this.marginLeft = ParseUtil.parseFloat(val);
	}

	public int getMarginLeftPx() {
		return (int) Math.ceil(this.marginLeft * getScreenWidth());
	}

	public void setMarginRight(String val) {
		this.marginRight = ParseUtil.parseFloat(val);
	}

	public int getMarginRightPx() {
		return (int) Math.ceil(this.marginRight * getScreenWidth());
	}

	public void setMarginTop(String val) {
		this.marginTop = ParseUtil.parseFloat(val);
	}

	/**
	 * Top margin scales with the screen height, but bottom margin, below, scales with the screen
	 * width.
	 */
	public int getMarginTopPx() {
		return (int) Math.ceil(this.marginTop * getScreenHeight());
	}

	public void setMarginBottom(String val) {
		this.marginBottom = ParseUtil.parseFloat(val);
	}

	public int getMarginBottomPx() {
		return (int) Math.ceil(this.marginBottom * getScreenWidth());
	}

	public void setPaddingLeft(String val) {
		this.paddingLeft = ParseUtil.parseFloat(val);
	}

	public int getPaddingLeftPx() {
		return (int) Math.ceil(this.paddingLeft * getScreenWidth());
	}

	public void setPaddingRight(String val) {
		this.paddingRight = ParseUtil.parseFloat(val);
	}

	public int getPaddingRightPx() {
		return (int) Math.ceil(this.paddingRight * getScreenWidth());
	}

	public void setPaddingTop(String val) {
		this.paddingTop = ParseUtil.parseFloat(val);
	}

	public int getPaddingTopPx() {
		return (int) Math.ceil(this.paddingTop * getScreenHeight());
	}

	public void setPaddingBottom(String val) {
		this.paddingBottom = ParseUtil.parseFloat(val);
	}

	/**
	 * Top padding uses height, while bottom padding uses width.
	 */
	public int getPaddingBottomPx() {
		return (int) Math.ceil(this.paddingBottom * getScreenWidth());
	}

	public void setOffsetLeft(String val) {
		this.offsetLeft = ParseUtil.parseFloat(val);
	}

	public int getOffsetLeftPx() {
		return (int) Math.ceil(this.offsetLeft * getScreenWidth());
	}

	public void setOffsetTop(String val) {
		this.offsetTop = ParseUtil.parseFloat(val);
	}

	public int getOffsetTopPx() {
		return (int) Math.ceil(this.offsetTop * getScreenHeight());
	}

	public void setExtraWidth(String val) {
		this.extraWidth = ParseUtil.parseFloat(val);
	}

	/**
	 * Extra width scales with the screen width; extra height and extra top scale with the height.
	 */
	public int getExtraWidthPx() {
		return (int) Math.ceil(this.extraWidth * getScreenWidth());
	}

	public void setExtraHeight(String val) {
		this.extraHeight = ParseUtil.parseFloat(val);
	}

	public int getExtraHeightPx() {
		return (int) Math.ceil(this.extraHeight * getScreenHeight());
	}

	public void setExtraTop(String val) {
		this.extraTop = ParseUtil.parseFloat(val);
	}

	public int getExtraTopPx() {
		return (int) Math.ceil(this.extraTop * getScreenHeight());
	}

	/**
	 * These are plain accessors, so changing the scale later does not rescale fractions already
	 * stored.
	 */
	public int getScaleX() {
		return scaleX;
	}

	public void setScaleX(int scaleX) {
		this.scaleX = scaleX;
	}

	public int getScaleY() {
		return scaleY;
	}

	public void setScaleY(int scaleY) {
		this.scaleY = scaleY;
	}

	public void setRowHeight(int rowHeight) {
		this.rowHeight = rowHeight;
	}

	public int getRowHeight() {
		return rowHeight;
	}

	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}

	public int getColumnWidth() {
		return columnWidth;
	}

	public void setTabWidth(int val) {
		this.tabWidth = val;
	}

	public int getTabWidth() {
		return tabWidth;
	}

	public void setTabHeight(int val) {
		this.tabHeight = val;
	}

	public int getTabHeight() {
		return tabHeight;
	}

	public void setLetterSpacing(int val) {
		this.letterSpacing = val;
	}

	public int getLetterSpacing() {
		return letterSpacing;
	}

	public void setLineSpacing(int val) {
		this.lineSpacing = val;
	}

	public int getLineSpacing() {
		return lineSpacing;
	}

	public void setMinHeight(int val) {
		this.minHeight = val;
	}

	/**
	 * Each text field goes through ParseUtil.parseString and starts as an empty string.
	 */
	public void setFontFamily(String fontFamily) {
		this.fontFamily = ParseUtil.parseString(fontFamily);
	}

	public void setText(String text) {
		this.text = ParseUtil.parseString(text);
	}

	public void setHint(String hint) {
		this.hint = ParseUtil.parseString(hint);
	}

	public void setTag(String tag) {
		this.tag = ParseUtil.parseString(tag);
	}

	public void setLabel(String label) {
		this.label = ParseUtil.parseString(label);
	}

	/**
	 * Shared by all instances and 0 until updateScreenSize or a setter runs. On a 0 side every Px
	 * getter returns 0, since the product is 0 or NaN and both cast to 0.
	 */
	private static int screenWidth = 0;
	private static int screenHeight = 0;
}
