/*
 * Lays out pill-shaped tag labels, one TagView child per SmallGroupTag, in rows that wrap, and
 * reports clicks, long clicks and emptiness to listeners. Colours, stroke, text size, spacing and
 * tag padding are read once in the constructor and shared by every TagView through the outer
 * instance. onMeasure and onLayout use the same wrapping rule, so the measured height matches
 * where children are placed. Tags enter through setSmallGroupTags (bulk, no animation) or addTag
 * (animated), leave through removeTag after a fade, and each of these notifies the
 * OnEmptyTagListener. Callers can mark a child busy by index, which suppresses its click callback.
 */
package br.com.velrerix.presentation.base.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.velrerix.AppStyleables;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.smallgroup.SmallGroupTag;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import app.ui.ShowcaseStyles;
import app.ui.ToastUtils;
import app.ui.DensityUtils;

/**
 * A {@link TagView} group which handles adding/removing tags with styled animations.
 * <p>
 * Provides views for smallGroup tags.
 */
public class TagGroupView extends ViewGroup {
    /**
     * Resolved once in the constructor and read by each TagView when it is built, sized or
     * coloured; the unknown, approved and pending sets are chosen per SmallGroupTag.Status in
     * applyStatusColors.
     */
    public final int unknownStrokeColor;
    public final int unknownTextColor;
    public final int unknownFillColor;
    public final int approvedStrokeColor;
    public final int approvedTextColor;
    public final int approvedFillColor;
    public final int pendingFillColor;
    public final int pendingTextColor;
    public final int pendingStrokeColor;
    /**
     * Pixel values; strokeWidth also sets the inset of the pill shape in TagView.onSizeChanged.
     */
    public final float strokeWidth;
    public final float textSize;
    /**
     * Gaps between tags in a row and between rows, applied the same way by onMeasure and onLayout.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int tagPaddingHorizontal;
    public final int tagPaddingVertical;

    /**
     * Either listener may stay null; every dispatch checks for null first.
     */
    public OnTagClickedListener onTagClickedListener;
    public OnEmptyTagListener onEmptyTagListener;

    public TagGroupView(Context context) {
        this(context, null);
    }

    public TagGroupView(Context context, AttributeSet attrs) {
        // The theme's tagGroupStyle attribute is the default style, with R.style.TagGroup used
        // when the theme supplies none.
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public TagGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Indices are positions in AppStyleables.TagGroupView; each default below applies only
        // when neither the layout, the style nor the theme sets that attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.TagGroupView, defStyle, R.style.TagGroup);

        try {
            unknownStrokeColor = a.getColor(4, Color.rgb(73, 193, 32));
            unknownTextColor = a.getColor(10, Color.rgb(73, 193, 32));
            unknownFillColor = a.getColor(1, Color.WHITE);

            approvedStrokeColor = a.getColor(3, Color.rgb(73, 193, 32));
            approvedTextColor = a.getColor(9, Color.WHITE);
            approvedFillColor = a.getColor(0, Color.rgb(73, 193, 32));

            pendingStrokeColor = a.getColor(5, Color.rgb(73, 193, 32));
            pendingTextColor = a.getColor(11, Color.WHITE);
            pendingFillColor = a.getColor(2, Color.rgb(73, 193, 32));

            // Dimensions come back in pixels, so the dp defaults are converted first; spacing and
            // padding are then truncated to int.
            strokeWidth = a.getDimension(6, DensityUtils.dpToPx(getContext(), 0.5f));
            textSize = a.getDimension(12, getContext().getResources().getDimensionPixelSize(R.dimen.tag_group_view_text_size));

            horizontalSpacing = (int) a.getDimension(8, DensityUtils.dpToPx(getContext(), 8.0f));
            verticalSpacing = (int) a.getDimension(15, DensityUtils.dpToPx(getContext(), 4.0f));

            tagPaddingHorizontal = (int) a.getDimension(7, DensityUtils.dpToPx(getContext(), 12.0f));
            tagPaddingVertical = (int) a.getDimension(14, DensityUtils.dpToPx(getContext(), 3.0f));
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            a.recycle();
        }

        isInEditMode();
    }

    /**
     * The index is looked up at click time rather than captured when the view was made, so it
     * reflects removals since then; a busy tag or a missing listener drops the click silently.
     */
    private void onTagClick(final TagView tagView,
                            final SmallGroupTag tag, View v) {
        if (!tagView.isBusy() && onTagClickedListener != null) {
            final int tagIndex = indexOfTag(tag);

            onTagClickedListener.onTagClicked(tag, tagIndex);
        }
    }

    /**
     * Blank means null, empty or whitespace-only per StringUtils, in which case a string resource
     * is shown instead. The cast requires an Activity context, and returning true consumes the
     * long press so no click follows it.
     */
    private boolean showTagDescription(final SmallGroupTag tag, View v) {
        String description = StringUtils.isNotBlank(tag.getDescription()) ? tag.getDescription() : getContext().getString(R.string.small_groups_msg_tag_description_empty);

        ToastUtils.showLongCenteredToast((Activity) getContext(), description);

        return true;
    }

    /**
     * Plain LayoutParams carry no margins, so gaps between tags come only from horizontalSpacing
     * and verticalSpacing.
     */
    @Override public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }

    /**
     * Places visible children left to right and wraps when the next one would cross the right
     * padding edge. Example: width 300, paddings 10, children 100 wide and spacing 8 give x = 10,
     * 118, 226; since 226 + 100 > 290, the third child starts a new row at x = 10.
     */
    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = right - left;
        int maxRight = width - getPaddingRight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int currX = paddingLeft;
        int currY = paddingTop;
        int maxHeightInLine = 0;
        final int childCount = this.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            final int childWidth  = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // GONE children, including tags still waiting for their add animation, take no space
            // and do not advance currX.
            if(child.getVisibility() == GONE) {
                continue;
            }

            if (currX + childWidth > maxRight) {
                currX = paddingLeft;
                // The new row starts below the tallest child of the previous row; maxHeightInLine
                // then restarts from this child.
                currY += maxHeightInLine + verticalSpacing;
                maxHeightInLine = childHeight;
            } else {
                maxHeightInLine = Math.max(maxHeightInLine, childHeight);
            }

            child.layout(currX, currY, currX + childWidth, currY + childHeight);

            // Spacing is added after every child, so the wrap test compares only the child's left
            // edge plus its width.
            currX += childWidth + horizontalSpacing;
        }
    }

    /**
     * Rows are counted like onLayout, against sizeW less the side paddings. With no visible children
     * the height is only the vertical padding.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int modeW = MeasureSpec.getMode(widthMeasureSpec);
        final int modeH = MeasureSpec.getMode(heightMeasureSpec);

        final int sizeW = MeasureSpec.getSize(widthMeasureSpec);
        final int sizeH = MeasureSpec.getSize(heightMeasureSpec);

        final int childCount = this.getChildCount();

        // The total height of this layout
        int totalHeight = 0;

        // Accumulating the width in one row
        int currentRowWidth = 0;

        // Stores number of lines needed
        int rows = 0;

        // Stores the maximum height of the view in its row
        int maxRowHeight = 0;

        // Ask all children to measure themselves and compute the mView size.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Now iterate through each one and compute the rows they need.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (child.getVisibility() == GONE) {
                continue;
            }

            // currentRowWidth holds every earlier child plus one spacing each, so this test
            // matches onLayout's currX + childWidth > maxRight. Example: inner width 280, children
            // 100 wide, spacing 8: 216 + 100 = 316 > 280, so the third child wraps and the row
            // restarts at 100.
            currentRowWidth += childWidth;

            // Wrap if the width exceeds the mView width.
            if (currentRowWidth > sizeW - getPaddingLeft() - getPaddingRight()) {
                // Wrap the line.
                currentRowWidth = childWidth;

                // The mView height increases by the previous mView total height and the margin.
                totalHeight += maxRowHeight + verticalSpacing;

                // Increase the number of lines used.
                rows++;

                // Reset the current mView max height.
                maxRowHeight = 0;
            }

            // Spacing is counted after each child, the last included, so a single-row wrap width
            // keeps one trailing horizontalSpacing: two 100-pixel tags with spacing 8 and paddings
            // 10 report 236.
            currentRowWidth += horizontalSpacing;

            maxRowHeight = Math.max(maxRowHeight, childHeight);
        }

        //Get the completed last row height.
        totalHeight += maxRowHeight;

        // Add the paddings.
        totalHeight += getPaddingTop() + getPaddingBottom();

        // Reset width to wrap content.
        int wrapWidth = rows == 0 ? currentRowWidth + getPaddingLeft() + getPaddingRight() : sizeW;

        // Only EXACTLY is honoured; under AT_MOST the computed width is not clamped to sizeW, and
        // any wrapped group reports the full sizeW.
        int measuredWidth = modeW == MeasureSpec.EXACTLY ? sizeW : wrapWidth;
        // The height is likewise not clamped under AT_MOST, so it can exceed the parent's limit.
        int measuredHeight = modeH == MeasureSpec.EXACTLY ? sizeH : totalHeight;

        // Set the dimensions.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Counts every child, including tags hidden while animating in and tags still fading out after
     * removeTag.
     */
    public boolean isEmpty() {
        return getChildCount() == 0;
    }

    /**
     * Notifies the empty listener immediately, before the add animation has finished.
     */
    public void addTag(SmallGroupTag tag) {
        addTagView(tag, true);

        if (onEmptyTagListener != null) {
            onEmptyTagListener.onEmptyTagChanged(isEmpty());
        }
    }

    /**
     * Builds and appends one TagView but does not notify the empty listener; callers do that.
     */
    public void addTagView(SmallGroupTag tag, boolean animate) {
        final TagView tagView = new TagView(getContext(), tag);

        tagView.setOnClickListener((View v) -> {
            TagGroupView.this.onTagClick(tagView, tag, v);
        });

        tagView.setOnLongClickListener((View v) -> TagGroupView.this.showTagDescription(tag, v));

        // GONE keeps measure and layout from reserving space for the view until it is revealed,
        // which with animate happens only when the animation ends.
        tagView.setVisibility(View.GONE);

        addView(tagView);

        if (animate) {
            tagView.animate()
                    .translationY(0)
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tagView.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces every child without animation and notifies the empty listener once; tags must be
     * non-null because size() is called on it. Views still fading out from an earlier removeTag
     * are removed here too.
     */
    public void setSmallGroupTags(List<SmallGroupTag> tags) {
        removeAllViews();

        for(int i = 0; i < tags.size(); i++) {
            addTagView(tags.get(i), false);
        }

        if (onEmptyTagListener != null) {
            onEmptyTagListener.onEmptyTagChanged(isEmpty());
        }
    }

    /**
     * Expects the tag to be a current child, since the index from indexOfTag is used directly.
     * Until the fade ends the view stays in the group and is still counted by isEmpty and found by
     * indexOfTag.
     */
    public void removeTag(final SmallGroupTag tag) {
        final int tagIndex = indexOfTag(tag);

        final TagView tagView = getTagView(tagIndex);

        tagView
                .animate()
                .translationY(0)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        tagView.setVisibility(GONE);
                        // Removes the view itself: other removals or a reset may have moved it.
                        removeView(tagView);
                        if (onEmptyTagListener != null) {
                            onEmptyTagListener.onEmptyTagChanged(isEmpty());
                        }
                    }
                });
    }

    /**
     * Linear scan using equals; returns the first matching child index, or -1 when none matches.
     * It casts every child to TagView.
     */
    public int indexOfTag(SmallGroupTag tag) {
        for (int i = 0; i < getChildCount(); i++) {
            final TagView tagView = getTagView(i);

            if (tagView.tag.equals(tag)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The index is a child position, as returned by indexOfTag or passed to onTagClicked; while
     * the tag is busy, its clicks reach no listener.
     */
    public void markChildBusy(int index) {
        getTagView(index).markBusy();
    }

    public void clearChildBusy(int index) {
        getTagView(index).clearBusy();
    }

    public void setOnEmptyTagListener(OnEmptyTagListener onEmptyTagListener) {
        this.onEmptyTagListener = onEmptyTagListener;
    }

    public void setOnTagClicked(OnTagClickedListener onTagClickedListener) {
        this.onTagClickedListener = onTagClickedListener;
    }

    public TagView getTagView(int index) {
        return (TagView) getChildAt(index);
    }

    /**
     * Anchors the showcase on the first child, so at least one tag must be present.
     */
    public void showTutorial(Activity activity) {
        ShowcaseStyles.buildNavigationShowcase(activity, getTagView(0));
    }

    /**
     * Pill-shaped label for one tag. It reads its colours, padding and text size from the
     * enclosing TagGroupView, so it can only be created through an outer instance.
     */
    public class TagView extends AppCompatTextView {

        /**
         * Toggled by markBusy and clearBusy; onTagClick ignores clicks while it is true.
         */
        public boolean busy;
        public SmallGroupTag tag;

        /**
         * strokePaint draws the outline path and fillPaint the pill body; applyStatusColors sets
         * both colours.
         */
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * Filled in by onSizeChanged and drawn in onDraw; they hold no geometry before the first
         * size change.
         */
        public final RectF leftCapBounds = new RectF();
        public final RectF rightCapBounds = new RectF();
        public final RectF bodyBounds = new RectF();
        public final RectF innerBounds = new RectF();

        public final RectF iconBounds = new RectF();

        public final Path outlinePath = new Path();

        public TagView(Context context, SmallGroupTag tag) {
            super(context);

            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);

            fillPaint.setStyle(Paint.Style.FILL);

            outlinePaint.setStyle(Paint.Style.FILL);
            outlinePaint.setStrokeWidth(4.0f);

            this.tag = tag;

            setPadding(
                    tagPaddingHorizontal,
                    tagPaddingVertical,
                    tagPaddingHorizontal,
                    tagPaddingVertical
            );

            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            setText(tag.getName());

            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setTypeface(ResourcesCompat.getFont(context, R.font.circular_book));
            setTextAppearance(getContext(), R.style.Text_Tag_1);

            setClickable(true);

            // Not focusable, even in touch mode, so a tap fires the click at once instead of first
            // taking focus.
            setFocusable(false);
            setFocusableInTouchMode(false);

            // Runs after setTextAppearance, so the status text colour replaces any colour set by
            // the style.
            applyStatusColors();
        }

        /**
         * Any status other than the three handled here leaves the paint colours at their defaults
         * and the text colour unchanged.
         */
        public final void applyStatusColors() {
            if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                strokePaint.setColor(approvedStrokeColor);
                fillPaint.setColor(approvedFillColor);
                setTextColor(approvedTextColor);
            } else if (tag.getStatus() == SmallGroupTag.Status.UNKNOWN) {
                strokePaint.setColor(unknownStrokeColor);
                fillPaint.setColor(unknownFillColor);
                setTextColor(unknownTextColor);
            } else if (tag.getStatus() == SmallGroupTag.Status.PENDING) {
                strokePaint.setColor(pendingStrokeColor);
                fillPaint.setColor(pendingFillColor);
                setTextColor(pendingTextColor);
            }
        }

        public boolean isBusy() {
            return busy;
        }

        public void markBusy() {
            this.busy = true;
        }

        public void clearBusy() {
            this.busy = false;
        }

        @Override
        public boolean getDefaultEditable() {
            return true;
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            // Wraps the TextView's own connection in a mutable TagInputConnection so that
            // backspaces become DEL key events.
            return new TagInputConnection(super.onCreateInputConnection(outAttrs), true);
        }

        /**
         * Fills the pill as four quarter wedges at the caps (top-left, bottom-left, top-right,
         * bottom-right) plus two crossing rectangles. It then draws the outline over the fill, and
         * only after that lets the TextView draw its text on top.
         */
        @Override public void onDraw(Canvas canvas) {
            canvas.drawArc(leftCapBounds, -180, 90, true, fillPaint);
            canvas.drawArc(leftCapBounds, -270, 90, true, fillPaint);

            canvas.drawArc(rightCapBounds, -90, 90, true, fillPaint);
            canvas.drawArc(rightCapBounds, 0, 90, true, fillPaint);

            canvas.drawRect(bodyBounds, fillPaint);
            canvas.drawRect(innerBounds, fillPaint);

            canvas.drawPath(outlinePath, strokePaint);

            super.onDraw(canvas);
        }

        /**
         * Rebuilds the pill geometry for the new size, inset by the stroke width. Example: w 120,
         * h 40, stroke 2 give left = top = 2, right = 118, bottom = 38, size 36 and r 18. The caps
         * then span x 2–38 and 82–118, innerBounds spans x 20–100, and bodyBounds collapses to
         * zero height because top + r equals bottom − r.
         */
        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // The cast truncates, so a fractional stroke below one pixel gives an inset of 0.
            int left = (int) TagGroupView.this.strokeWidth;
            int top = (int) strokeWidth;
            // Adding left and then subtracting the stroke twice leaves one stroke width free on
            // each side.
            int right = (int) (w + left - strokeWidth * 2);
            int bottom = (int) (h + top - strokeWidth * 2);

            // Both caps are squares with this side, so the ends are half circles of radius size /
            // 2.
            int size = bottom - top;

            leftCapBounds.set(
                    left,
                    top,
                    left + size,
                    top + size);

            rightCapBounds.set(
                    right - size,
                    top,
                    right,
                    bottom);

            // Reset is needed because this runs on every resize; without it the path would keep
            // the old segments.
            outlinePath.reset();

            outlinePath.addArc(leftCapBounds, -180, 90);
            outlinePath.addArc(leftCapBounds, -270, 90);

            outlinePath.addArc(rightCapBounds, -90, 90);
            outlinePath.addArc(rightCapBounds, 0, 90);

            int r = (int) (size / 2.0f);

            // Straight edges join the arcs; the vertical ones have zero length when size is even,
            // as in the example above.
            outlinePath.moveTo(left + r, top);
            outlinePath.lineTo(right - r, top);

            outlinePath.moveTo(left + r, bottom);
            outlinePath.lineTo(right - r, bottom);

            outlinePath.moveTo(left, top + r);
            outlinePath.lineTo(left, bottom - r);

            outlinePath.moveTo(right, top + r);
            outlinePath.lineTo(right, bottom - r);

            bodyBounds.set(
                    left,
                    top + r,
                    right,
                    bottom - r);

            innerBounds.set(
                    left + r,
                    top,
                    right - r,
                    bottom);

            int iconSize = (int) (h / 2.5f);

            iconBounds.set(
                    right - (iconSize) - (tagPaddingHorizontal) + 3,
                    top + (size / 2) - (iconSize / 2),
                    right - (tagPaddingHorizontal) + 3,
                    bottom - (size / 2) + (iconSize / 2)
            );
        }

        /**
         * Every call except a one-character backward delete passes through unchanged.
         */
        public class TagInputConnection extends InputConnectionWrapper {
            public TagInputConnection(InputConnection target, boolean mutable) {
                super(target, mutable);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A backspace arrives as deleteSurroundingText(1, 0); forward it as a DEL key press
                if (beforeLength == 1 && afterLength == 0) {

                    // Sends a press and then a release; the result is true only if both are
                    // accepted, and the release is skipped if the press fails.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }

                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }
    }

    /**
     * Receives the tag and its child index, looked up at click time.
     */
    public interface OnTagClickedListener {
        void onTagClicked(SmallGroupTag smallGroupTag, int position);
    }

    /**
     * Called with isEmpty() after a bulk set, after an add, or when a removal's fade ends.
     */
    public interface OnEmptyTagListener {
        void onEmptyTagChanged(boolean empty);
    }
}
