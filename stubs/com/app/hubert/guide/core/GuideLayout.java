// Part of the NewbieGuide stand-in: the overlay of one guide page. It dims the screen except the
// highlighted views, shows the page's layout and the highlights' relative guides, and passes taps on
// the dismiss ids (or anywhere, when the page allows it) on to the next page.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

@SuppressLint("ViewConstructor")
final class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Controller controller;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void bind() {
        // Taps on a highlight never reach its HighlightOptions click listener in this stub, unlike
        // NewbieGuide, which calls that listener when a tap lands inside the highlighted area.
        if (page.everywhereCancelable) setOnClickListener(v -> controller.next());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (page.layoutResId != 0) {
            View view = inflater.inflate(page.layoutResId, this, false);
            addView(view);
            for (int id : page.clickToDismissIds) {
                View target = view.findViewById(id);
                if (target != null) target.setOnClickListener(v -> controller.next());
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, controller);
        }
        for (HighLight highLight : page.highLights) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide == null || guide.layout == 0) continue;
            View view = inflater.inflate(guide.layout, this, false);
            addView(view);
            guide.onLayoutInflated(view, controller);
            post(() -> place(view, highLight, guide));
        }
    }

    private RectF rectOf(HighLight highLight) {
        View target = highLight.getView();
        if (target == null) return null;
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        int padding = highLight.getPadding();
        float left = theirs[0] - mine[0] - padding;
        float top = theirs[1] - mine[1] - padding;
        return new RectF(left, top, left + target.getWidth() + 2 * padding, top + target.getHeight() + 2 * padding);
    }

    private void place(View view, HighLight highLight, RelativeGuide guide) {
        RectF rect = rectOf(highLight);
        if (rect == null) return;
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        int gravity = guide.gravity;
        if (gravity == Gravity.TOP) {
            params.topMargin = (int) (rect.top - guide.padding - view.getHeight());
            params.leftMargin = (int) rect.left;
        } else if (gravity == Gravity.LEFT || gravity == Gravity.START) {
            params.leftMargin = (int) (rect.left - guide.padding - view.getWidth());
            params.topMargin = (int) rect.top;
        } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
            params.leftMargin = (int) (rect.right + guide.padding);
            params.topMargin = (int) rect.top;
        } else {
            params.topMargin = (int) (rect.bottom + guide.padding);
            params.leftMargin = (int) rect.left;
        }
        view.setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.backgroundColor);
        for (HighLight highLight : page.highLights) {
            RectF rect = rectOf(highLight);
            if (rect == null) continue;
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clear);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clear);
                    break;
                default:
                    canvas.drawRect(rect, clear);
            }
        }
    }
}
