package appcontext

import android.content.Context
import com.ineedlike.common.gui.INeedLikeApplication

/** The application context: the same one as INeedLikeApplication.getAppContext(). */
val toolsAppContext: Context
    get() = INeedLikeApplication.getAppContext()
