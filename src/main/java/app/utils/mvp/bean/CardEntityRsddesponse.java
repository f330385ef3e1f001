package app.utils.mvp.bean;

public class CardEntityRsddesponse {

    public static class UploadKeys {
    }
}
