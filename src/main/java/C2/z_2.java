package C2;

/**
 * Transition listener with two modes picked by the constructor. Mode 0 starts b when the watched
 * transition ends. Mode 1 counts down on an A_2.
 */
public final class z_2 extends v_2 {
    public final int a;
    public u_2 b;

    public z_2(u_2 b) {
        a = 0;
        this.b = b;
    }

    /**
     * In mode 1, b must be set to an A_2 before any callback. Otherwise the cast fails on null.
     */
    public z_2() {
        a = 1;
    }

    @Override
    public void c(u_2 transition) {
        switch (a){
            case 0: break;
            default:
                A_2 predicateContinuation = (A_2)this.b;
                // P guards I() so it runs only once until the count reaches zero.
                if (!predicateContinuation.P) {
                    predicateContinuation.I();
                    predicateContinuation.P = true;
                }
                break;
        }
    }

    @Override
    public final void f(u_2 transition) {
        switch (a){
            case 0:
                b.B();
                transition.y(this);
                break;
            default:
                A_2 predicateContinuation = (A_2)this.b;
                // The last finishing child clears P and calls m().
                if (--predicateContinuation.O == 0) {
                    predicateContinuation.P = false;
                    predicateContinuation.m();
                }
                transition.y(this);
                break;
        }
    }
}
