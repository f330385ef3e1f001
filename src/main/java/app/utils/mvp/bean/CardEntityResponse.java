/*
 * Declares an empty type whose only member is an empty nested class.
 */
package app.utils.mvp.bean;

public class CardEntityResponse {

    public static class UploadKeys {
    }
}
