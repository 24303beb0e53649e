/*
 * Reads or inserts a file entry of a held XmlBeans test-case files list at an Integer index:
 * selector 0 returns the existing entry at that index, and any other selector inserts a new entry
 * there and returns it.
 */
package app.ooxml2;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

public final class FilesAccessor implements Function {

    public final int selector;

    public final TestCaseImpl.FilesImpl files;


    public FilesAccessor(TestCaseImpl.FilesImpl files, int selector) {
        this.selector = selector;
        this.files = files;
    }


    @Override
    public final Object apply(Object args) {

        final int i = ((Integer) args).intValue();

        switch (selector) {
            case 0: return files.getFileArray(i);
            default: return files.insertNewFile(i);
        }
    }
}
