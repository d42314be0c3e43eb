// Stand-in for the com.to.aboomy banner library, which no package registry serves here.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page. */
public interface HolderCreator {
    View createView(Context context, int position, Object data);
}
