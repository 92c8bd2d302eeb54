/*
 * Holds one card's data in a TrackerView and binds it on demand: setCardData inflates the content
 * layout once, then passes the data to bindCardData. If the card is already active when its
 * content is first inflated, onActivated is called again so the new views also see the activation.
 */
package com.evrodor.common.widget;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * <p>
 * 包含卡片数据类型的TrackerView <br/>
 */

public abstract class TrackerCardView<T> extends TrackerView {

    public T cardData;
    public boolean inflated;

    public TrackerCardView(@NonNull Context context) {
        super(context, null);
    }

    public void initializeCard() {
        if (!inflated) {
            inflated = true;
            inflateContent();

            if (active) {
                onActivated();
            }
        }
    }

    public T getCardData() {
        return cardData;
    }

    public void inflateContent() {
        int layoutId = getContentViewLayout();
        // -1, the default, inflates nothing; inflate attaches the layout as children of this view.
        if (layoutId != -1) {
            inflate(getContext(), layoutId, this);
        }
    }

    public abstract void bindCardData(T data);


    public @LayoutRes
    int getContentViewLayout() {
        return -1;
    }

    public void setCardData(T data) {
        this.cardData = data;
        // Inflation happens before binding so bindCardData can reach the inflated views.
        initializeCard();
        bindCardData(data);
    }
}
