// C9.a_2 is Hilt's ApplicationContextModule: it hands the application context to the component's bindings.
package C9

import android.content.Context

class a_2(@JvmField val context: Context)
