/*
 * Abstract sheet base over ShapeDrawableBase and SheetContract whose only member is a zero style
 * constant.
 */
package ui.sheetbase;

import model.ShapeDrawableBase;

import bottomsheet.SheetContract;

public abstract class BaseSheet extends ShapeDrawableBase implements SheetContract {
    public static final int DEFAULT_STYLE_RES;

    static {
        DEFAULT_STYLE_RES = 0;
    }
}
