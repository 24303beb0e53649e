package app.compose.content2;

public abstract class ComposeLambdas {
    /**
     * Each holder wraps a shared singleton, so no new lambda object is created per use.
     */
    public static final d0.b_2 contentLambda = new d0.b_2(-196605763, ComposeContentLambda.contentInstance, false);

    public static final d0.b_2 previewLambda = new d0.b_2(-1689084172, ComposeContentLambda.previewInstance, false);
}
