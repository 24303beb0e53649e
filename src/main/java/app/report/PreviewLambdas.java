package app.report;

import app.compose.lambda.ComposeLayoutNode;

/**
 * The five nodes are built once, when the class loads, and shared by every caller.
 */
public abstract class PreviewLambdas {
   public static final ComposeLayoutNode previewLambda0;
   public static final ComposeLayoutNode previewLambda1;
   public static final ComposeLayoutNode previewLambda2;
   public static final ComposeLayoutNode previewLambda3;
   public static final ComposeLayoutNode previewLambda4;

   static {
      PreviewLambda previewZero = PreviewLambda.PREVIEW_ZERO;
      previewLambda0 = new ComposeLayoutNode(-93131997, previewZero, false);
      // Slot 1 holds NoOpListCallback. As a result, previewLambda2 to previewLambda4 wrap
      // PREVIEW_ONE to PREVIEW_THREE, one off from their own index.
      NoOpListCallback callback = NoOpListCallback.INSTANCE;
      previewLambda1 = new ComposeLayoutNode(702995369, callback, false);
      PreviewLambda previewOne = PreviewLambda.PREVIEW_ONE;
      previewLambda2 = new ComposeLayoutNode(-682049590, previewOne, false);
      PreviewLambda previewTwo = PreviewLambda.PREVIEW_TWO;
      previewLambda3 = new ComposeLayoutNode(1930421885, previewTwo, false);
      PreviewLambda previewThree = PreviewLambda.PREVIEW_THREE;
      previewLambda4 = new ComposeLayoutNode(1289457656, previewThree, false);
   }
}
