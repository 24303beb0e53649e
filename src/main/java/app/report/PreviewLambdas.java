/*
 * Holds five composable lambdas created once at class initialization. Each ComposableLambdaImpl
 * gets a fixed key, tracking turned off, and a body: one of the four shared PreviewLambda
 * instances, or NoOpListCallback.
 */
package app.report;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewLambdas {
   public static final ComposableLambdaImpl previewLambda0;
   public static final ComposableLambdaImpl previewLambda1;
   public static final ComposableLambdaImpl previewLambda2;
   public static final ComposableLambdaImpl previewLambda3;
   public static final ComposableLambdaImpl previewLambda4;

   static {
      PreviewLambda previewZero = PreviewLambda.PREVIEW_ZERO;
      previewLambda0 = new ComposableLambdaImpl(-93131997, false, previewZero);
      // previewLambda1 wraps NoOpListCallback rather than a PreviewLambda. From previewLambda2
      // onward, each field number is one higher than the PreviewLambda index it wraps.
      NoOpListCallback callback = NoOpListCallback.INSTANCE;
      previewLambda1 = new ComposableLambdaImpl(702995369, false, callback);
      PreviewLambda previewOne = PreviewLambda.PREVIEW_ONE;
      previewLambda2 = new ComposableLambdaImpl(-682049590, false, previewOne);
      PreviewLambda previewTwo = PreviewLambda.PREVIEW_TWO;
      previewLambda3 = new ComposableLambdaImpl(1930421885, false, previewTwo);
      PreviewLambda previewThree = PreviewLambda.PREVIEW_THREE;
      previewLambda4 = new ComposableLambdaImpl(1289457656, false, previewThree);
   }
}
