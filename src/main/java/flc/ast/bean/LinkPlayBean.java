/*
 * Holds one video link URL, fixed when the object is built.
 */
package flc.ast.bean;

public class LinkPlayBean {
    /**
     * 视频链接
     */
    private String url;

    public LinkPlayBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
