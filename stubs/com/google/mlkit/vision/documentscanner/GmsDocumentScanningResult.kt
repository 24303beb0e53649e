// Stand-in for ML Kit's GmsDocumentScanningResult (Google Maven only): the scanned pages a scanner result intent carries (a Parcelable, as the real one).
package com.google.mlkit.vision.documentscanner

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class GmsDocumentScanningResult(val pages: List<Page>?) : Parcelable {
    class Page(val imageUri: Uri)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(pages.orEmpty().map { it.imageUri })

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GmsDocumentScanningResult> {
            override fun createFromParcel(source: Parcel) =
                GmsDocumentScanningResult(source.createTypedArrayList(Uri.CREATOR)?.map { Page(it) })

            override fun newArray(size: Int) = arrayOfNulls<GmsDocumentScanningResult>(size)
        }
    }
}
