/*
 * Resolves two alignment constants once, at class load, by matching enum names.
 */
package app.text;

import android.text.Layout;

import internal.Equality;

public abstract class LayoutAlignments
{
	public static final Layout.Alignment ALIGN_LEFT;

	public static final Layout.Alignment ALIGN_RIGHT;

	// Picks the hidden ALIGN_LEFT / ALIGN_RIGHT values when the platform has them, otherwise ALIGN_NORMAL.
	static {
		android.text.Layout.Alignment[] vals = Layout.Alignment.values();
		android.text.Layout.Alignment alignLeft = Layout.Alignment.ALIGN_NORMAL;
		// Both start as ALIGN_NORMAL, so if values() lacks either name, that field keeps
		// ALIGN_NORMAL.
		android.text.Layout.Alignment alignRight = alignLeft;
		for (android.text.Layout.Alignment val : vals)
			if (Equality.areEqual(val.name(), "ALIGN_LEFT"))
				alignLeft = val;
			else if (Equality.areEqual(val.name(), "ALIGN_RIGHT"))
				alignRight = val;
		ALIGN_LEFT = alignLeft;
		ALIGN_RIGHT = alignRight;
	}
}
