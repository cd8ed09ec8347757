package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.file.Image;

public class ShareTemplate {
    // id	string	模板ID
    // header	object	头图
    // footer	object	底图
    // center	object	埋点
    // thumbnail	object	缩略图
    public String id;
    public Image header;
    public Image footer;
    public Image center;
    public Image thumbnail;

    /**
     * Valid only when all four images are present; the id is not checked.
     */
    public boolean isValidTemplate(){
        return header != null && footer != null && center != null && thumbnail != null;
    }
}
