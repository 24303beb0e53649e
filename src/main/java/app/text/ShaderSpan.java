/*
 * Character style that, on each draw-state update, applies an optional alpha to the paint and then
 * a shader read from a derived state.
 */
package app.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.DerivedStateImpl;
import app.compose.runtime.ObjUtilsEquals;

import n0.f_2;

import app.helpers2.H_2;

import o0.o_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
   public final o_2 shaderBrush;
   public final float alpha;
   public final ParcelableSnapshotMutableState shaderState = ComposeRuntime.mutableStateOf(new f_2(f_2.c), ObjUtilsEquals.EQUALS_POLICY);
   public final DerivedStateImpl shaderValue = ComposeRuntime.derivedStateOf(new U9.p_2(this, 5));

   public ShaderSpan(o_2 shaderBrush, float alpha) {
      this.shaderBrush = shaderBrush;
      this.alpha = alpha;
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      // NaN leaves the paint's alpha as it is; otherwise alpha is clamped to 0 to 1 and multiplied
      // by 255, so 0.5 becomes 127.5 before ia.a_2.e0.
      if (!Float.isNaN(this.alpha)) {
         textPaint.setAlpha(ia.a_2.e0(H_2.o(this.alpha, 0.0F, 1.0F) * (float)255));
      }

      // Reads through DerivedStateImpl.getValue, which recomputes only when its cached record is
      // invalid.
      textPaint.setShader((Shader)this.shaderValue.getValue());
   }
}
