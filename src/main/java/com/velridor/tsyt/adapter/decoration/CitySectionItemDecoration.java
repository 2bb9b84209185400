/*
 * Draws grouped city headers for a RecyclerView. getItemOffsets reserves mSectionHeight above the
 * first item and above each item whose section differs from the previous item's. onDraw paints a
 * band and the section text into that gap, and onDrawOver pins a header for the first visible item
 * at the top, pushing it upward as the next group's header arrives. All three index mData by
 * layout position, so mData must follow adapter order. onDrawOver casts the layout manager to
 * LinearLayoutManager.
 */
package com.velridor.tsyt.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.QuestionNaire;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 描述：市区的分割线装饰器
 */
public class CitySectionItemDecoration extends RecyclerView.ItemDecoration {

    //数据源
    private List<QuestionNaire.CitylistBeanX.CitylistBean.ListBean> mData;
    //背景颜色
    private int mBgColor;
    //分割线高度
    private int mSectionHeight;
    //文字颜色
    private int mTextColor;
    //文字大小
    private int mTextSize;
    //背景画笔
    private Paint mBgPaint;
    //文字画笔
    private TextPaint mTextPaint;
    //文字的边框
    private Rect mBounds;

    /**
     * Colors, sizes and paints are resolved once here, so later theme or resource changes are not
     * picked up.
     */
    public CitySectionItemDecoration(Context mContext,
                                     List<QuestionNaire.CitylistBeanX.CitylistBean.ListBean> data) {
        mData = data;
        mBgColor = mContext.getResources().getColor(R.color.white);
        mSectionHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dp30);
        mTextColor = mContext.getResources().getColor(R.color.colorPrimary);
        mTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp12);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mBounds = new Rect();
    }

    /**
     * Only swaps the list; new offsets and headers take effect on the RecyclerView's next layout
     * and draw.
     */
    public void setData(List<QuestionNaire.CitylistBeanX.CitylistBean.ListBean> mData) {
        this.mData = mData;
    }

    /**
     * 在item的下面操作
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //左边界
        final int left = parent.getPaddingLeft();
        //右边界
        final int right = parent.getWidth() - parent.getPaddingRight();
        //item可见个数
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            //获取可见item view的Layoutparam
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //获取当前view在数据源中的position
            final int position = params.getViewLayoutPosition();
            if (mData == null || mData.isEmpty()) {
                continue;
            }
            // Skips views whose layout position lies outside mData, such as extra rows beyond the
            // data.
            if (position > mData.size() - 1 || position <= -1) {
                continue;
            }
            // The same rule as getItemOffsets, so each band lands in a gap that was reserved for
            // it. For sections A, A, B, headers appear at positions 0 and 2; an item with a null
            // section never starts a group, except at position 0.
            if (position == 0) {
                drawSection(c, left, right, child, params, position);
            } else if (mData.get(position).getSection() != null && 
                    !mData.get(position).getSection().equals(mData.get(position - 1).getSection())) {
                drawSection(c, left, right, child, params, position);
            }
        }
    }

    /**
     * The band spans mSectionHeight directly above the child's top margin. The text baseline sits
     * (mSectionHeight / 2 − textHeight / 2) above the band bottom: with 90 px and 30 px text, that
     * is 30 px up.
     */
    private void drawSection(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        //不相同则表明是新的组开始
        c.drawRect(left, child.getTop() - params.topMargin - mSectionHeight, right, 
                child.getTop() - params.topMargin, mBgPaint);
        // The band is drawn even when the section is null; only the text is skipped.
        if (mData.get(position).getSection() == null) {
            return;
        }
        //获取这段str包裹的的边框，他的width和height即文字的width和height
        mTextPaint.getTextBounds(mData.get(position).getSection(), 0, mData.get(position).getSection().length(), mBounds);
        //画文字
        c.drawText(mData.get(position).getSection(), SizeUtils.dp2px(16),
                child.getTop() - params.topMargin - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
    }

    /**
     * 在item的上面操作
     * 每次操作都会判断屏幕第一个item对应的数据和它下面一个item的数据
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //获取第一个可见item的position
        int firstVisiblePos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is visible.
        if (firstVisiblePos < 0) {
            return;
        }
        if (mData == null || mData.isEmpty() || firstVisiblePos >= mData.size()) {
            return;
        }
        //与此view关联的section数据
        String firstVisibleSection = mData.get(firstVisiblePos).getSection();
        View underSection = parent.findViewHolderForLayoutPosition(firstVisiblePos).itemView;
        boolean translated = false;
        // The pinned header is pushed only when the next item starts a different group.
        if (firstVisiblePos + 1 < mData.size()) {// 如果有下一个item
            if (firstVisibleSection != null &&
                    !firstVisibleSection.equals(mData.get(firstVisiblePos + 1).getSection())) {
                //sectionHeader被推到屏幕外时，位移画布以最下面展示新的sectionHeader
                if (underSection.getHeight() + underSection.getTop() < mSectionHeight) {
                    // The save pairs with the restore at the end, so the translation affects only
                    // this header.
                    c.save();
                    translated = true;
                    // Moves up by the shortfall: with a 90 px header, a first item at top −40 and
                    // height 100 ends at 60, so the header shifts up by 30.
                    c.translate(0, underSection.getHeight() + underSection.getTop() - mSectionHeight);
                }
            }
        }
        // The pinned band is always drawn at the top padding, over whatever is scrolled beneath
        // it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mSectionHeight, mBgPaint);
        if (firstVisibleSection != null) {
            mTextPaint.getTextBounds(firstVisibleSection, 0, firstVisibleSection.length(), mBounds);
            c.drawText(firstVisibleSection, SizeUtils.dp2px(16)
                    , parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
        }
        if (translated) {
            c.restore();
        }
    }

    /**
     * 分割线的大小通过Rect来进行设置
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super clears outRect, so items that do not start a group get no extra space.
        super.getItemOffsets(outRect, view, parent, state);
        //获取这个view对应的LayoutParams
        //因为我们要根据LayoutParams中的viewLayoutPosition来判断此个view表示的item是否是第一个item
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        //获取view对应的position
        int position = lp.getViewLayoutPosition();
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (position > mData.size() - 1 || position <= -1) {
            return;
        }
        if (position == 0) {
            //是第一个item设置为mSectionHeight大小，因为是第一个mSectionHeight必需画出来，所以就直接设置分割线的大小了
            outRect.set(0, mSectionHeight, 0, 0);
        } else if (mData.get(position).getSection() != null && 
                !mData.get(position).getSection().equals(mData.get(position - 1).getSection())) {
            //新分组的第一个item同样留出mSectionHeight大小
            outRect.set(0, mSectionHeight, 0, 0);
        }
    }
}
