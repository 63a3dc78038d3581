package app.autolink;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class SelectableSpan extends ClickableSpan {
    public int normalColor;
    public int selectedColor;
    public boolean selected;
    public boolean underlined;

    public SelectableSpan(int normalColor, int selectedColor, boolean underlined) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.underlined = underlined;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(selected ? selectedColor : normalColor);
        ds.bgColor = Color.TRANSPARENT;
        ds.setUnderlineText(underlined);
    }
}
