package app.utils.mvp.bean;

import java.util.List;

/**
 * The option list of one kind (banks, say).
 */
public class OptionBean extends BaseEntity {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
