/*
 * Passes font results to its handler, replacing a null result with a FontResult built from code -3
 * so the handler never receives null.
 */
package app.util;

public final class ResultConsumer implements Callback2 {
    public final ResultHandler handler;

    public ResultConsumer(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    @Override
    public final void accept(Object obj) {
        FontLoader.FontResult result = (FontLoader.FontResult) obj;
        if (result == null) {
            result = new FontLoader.FontResult(-3);
        }
        this.handler.handle(result);
    }
}
