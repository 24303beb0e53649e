// Stand-in for ML Kit's document scanner callbacks E8.a_2 (Google Maven only): the binder the scanner activity reports through; nothing reports here.
package E8

import android.os.Binder

class a_2 : Binder()
