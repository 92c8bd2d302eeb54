// Stand-in for NewbieGuide's HighlightOptions: what a tap on a highlight does and the guide drawn next to it.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public View.OnClickListener onClickListener;
    public RelativeGuide relativeGuide;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
