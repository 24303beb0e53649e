/*
 * Reads or inserts a test entry of a held XmlBeans tests list at an Integer index: selector 0
 * returns the entry at that index, and any other selector inserts a new entry there and returns
 * it.
 */
package app.ooxml2;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public final class TestsAccessor implements Function {

    public final int selector;

    public final TestsDocumentImpl.TestsImpl tests;


    public TestsAccessor(TestsDocumentImpl.TestsImpl tests, int selector) {
        this.selector = selector;
        this.tests = tests;
    }


    @Override
    public final Object apply(Object args) {

        final int i = ((Integer) args).intValue();

        switch (selector) {
            case 0: return tests.getTestArray(i);
            default: return tests.insertNewTest(i);
        }
    }
}
