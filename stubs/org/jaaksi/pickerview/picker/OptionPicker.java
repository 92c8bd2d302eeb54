// Stand-in for the pickerview library's OptionPicker: one to three linked columns of OptionDataSet
// (each column lists the subs of the option chosen in the column before). On confirm the listener gets
// the chosen positions and options (null for a column with nothing to choose). Shrunk names: w = setData;
// the shrunk class name a_2 (with Builder b and listener e_2) is a subclass.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public interface Formatter {
        CharSequence format(OptionPicker picker, int level, int position, CharSequence text);
    }

    private final int hierarchy;
    private final OnOptionSelectListener listener;
    private final Formatter formatter;
    private List<? extends OptionDataSet> data = Collections.emptyList();

    OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener, Formatter formatter) {
        super(context);
        this.hierarchy = Math.max(1, hierarchy);
        this.listener = listener;
        this.formatter = formatter;
        for (int level = 0; level < this.hierarchy; level++) {
            final int column = level;
            addPickerView().setOnSelectedListener((view, index) -> fill(column + 1));
        }
        createDialog();
    }

    public void setData(List<? extends OptionDataSet> options) {
        data = options == null ? Collections.emptyList() : options;
        fill(0);
    }

    public void w(List<? extends OptionDataSet> options) {
        setData(options);
    }

    private List<? extends OptionDataSet> optionsAt(int level) {
        List<? extends OptionDataSet> options = data;
        for (int n = 0; n < level; n++) {
            int position = getPickerViews().get(n).getSelectedPosition();
            if (options == null || position < 0 || position >= options.size()) return Collections.emptyList();
            options = options.get(position).getSubs();
        }
        return options == null ? Collections.emptyList() : options;
    }

    /** Refills the columns from level on, each starting at its first option. */
    private void fill(int level) {
        for (int n = level; n < hierarchy; n++) {
            List<? extends OptionDataSet> options = optionsAt(n);
            List<CharSequence> texts = new ArrayList<>();
            for (int position = 0; position < options.size(); position++) {
                CharSequence text = options.get(position).getCharSequence();
                texts.add(formatter != null ? formatter.format(this, n, position, text) : text);
            }
            getPickerViews().get(n).setItems(texts, 0);
        }
    }

    public int[] getSelectedPosition() {
        int[] positions = new int[hierarchy];
        for (int n = 0; n < hierarchy; n++) positions[n] = getPickerViews().get(n).getSelectedPosition();
        return positions;
    }

    public OptionDataSet[] getSelectedOptions() {
        OptionDataSet[] options = new OptionDataSet[hierarchy];
        for (int n = 0; n < hierarchy; n++) {
            List<? extends OptionDataSet> column = optionsAt(n);
            int position = getPickerViews().get(n).getSelectedPosition();
            options[n] = position >= 0 && position < column.size() ? column.get(position) : null;
        }
        return options;
    }

    @Override
    public void onConfirm() {
        if (listener != null) listener.onOptionSelect(this, getSelectedPosition(), getSelectedOptions());
    }

    public static class Builder {
        final Context context;
        final int hierarchy;
        final OnOptionSelectListener listener;
        Formatter formatter;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public OptionPicker create() {
            return new a_2(context, hierarchy, listener, formatter);
        }
    }
}
