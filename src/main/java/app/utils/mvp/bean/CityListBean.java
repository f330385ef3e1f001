/*
 * Holds one level of an area tree; each Area's id can be sent back as parentId to fetch the areas
 * under it, as the request test does.
 */
package app.utils.mvp.bean;

import java.util.List;

/**
 * The areas under the requested parent area.
 */
public class CityListBean extends BaseEntity {

    private List<Area> data;

    public List<Area> getData() {
        return data;
    }

    public static class Area {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
