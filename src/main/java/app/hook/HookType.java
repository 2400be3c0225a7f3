/*
 * Steps for walking a view tree: two constants move to the parent view, and the others read an
 * owner attached to the view.
 */
package app.hook;

import android.view.View;

import app.functions.Transformer;
import app.logging.LoadRequest;
import app.viewmodel.ViewModelOwner;

import cn.melberia.hxds.R;

/**
 * The steps of the view-tree owner lookups: from a view to its parent view, and from a view to
 * the owner set on it (null when there is none).
 */
public enum HookType implements Transformer {
    VIEW_TAG_A, VIEW_TAG_B, VIEW_MODEL_OWNER_TAG, SAVED_STATE_OWNER_TAG;

    @Override
    public Object apply(Object value) {
        View view = (View) value;
        switch (this) {
            case VIEW_MODEL_OWNER_TAG: {
                Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
                // A tag of any other type, or no tag, gives null.
                return owner instanceof ViewModelOwner ? owner : null;
            }
            case SAVED_STATE_OWNER_TAG:
                return LoadRequest.savedStateOwners.get(view);
            default:
                // A parent that is not itself a View ends the walk with null.
                return view.getParent() instanceof View ? view.getParent() : null;
        }
    }
}
