/*
 * Maps each font weight to a font resource id from CoreResIds and loads that font as a Typeface
 * through the context's resources.
 */
package com.att.myWireless.util

import android.content.Context
import android.graphics.Typeface
import com.att.myWireless.CoreResIds

enum class FontWeight {
	REGULAR {
		override val resId = CoreResIds.footerTextId
	},
	LIGHT {
		override val resId = CoreResIds.secondaryButtonId
	},
	LIGHT_ITALIC {
		override val resId = CoreResIds.cancelButtonId
	},
	MEDIUM {
		override val resId = CoreResIds.confirmButtonId
	},
	MEDIUM_ITALIC {
		override val resId = CoreResIds.headerTextId
	},
	BOLD {
		override val resId = CoreResIds.primaryButtonId
	};

	abstract val resId: Int

	/**
	 * Resources.getFont needs API 26 and throws if the id is not a font resource.
	 */
	fun loadTypeface(context: Context): Typeface? {
		return context.resources.getFont(this.resId)
	}
}
