/*
 * Each call writes shadow, shape, clip and shadow colors into the layer scope. Elevation is scale
 * times density, so 4f at density 2.5 gives 10f.
 */
package app.draw

import graphics.PredicateEmitContinuation
import graphics.Shape

class GraphicsLayerLambda(val scale: Float, val shape: Shape, val clip: Boolean, val ambientColor: Long, val spotColor: Long) :
    Function1<PredicateEmitContinuation, Unit> {
    override fun invoke(scope: PredicateEmitContinuation) {
        scope.setShadowElevation(scope.density.getDensity() * scale)
        scope.setShape(shape)
        // Clip is written only when it differs, so an unchanged value leaves the field mask alone.
        if (scope.clip != clip) {
            // mark the clip flag as changed
            scope.mutatedFields = scope.mutatedFields or 16384
            scope.clip = clip
        }
        scope.setAmbientShadowColor(ambientColor)
        scope.setSpotShadowColor(spotColor)
    }
}
