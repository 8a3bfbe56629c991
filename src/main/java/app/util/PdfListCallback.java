package app.util;

/**
 * Receives the PDF the add/edit dialog was filled with: type is "add" or "update"; path is the
 * picked file (null when an edit keeps the old one); price "0" means free.
 */
public interface PdfListCallback {
    void onPdfSubmitted(String title, String path, String type, String price, String description);
}
