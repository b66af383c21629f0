/*
 * Read-only social comment on a menu item, holding its rating, author, text, creation time and
 * image attachments. Attachments can arrive in two shapes, either a list of ImageDetails objects
 * or a list of plain url strings. getImageUrls folds whichever is present into one list of url
 * strings, so callers need not know which field was filled.
 */
package velbeto.fandine.basis.model.social;

import velbeto.fandine.basis.model.User;
import velbeto.fandine.basis.model.restaurant.ImageDetails;

import java.util.ArrayList;
import java.util.Date;

public class Comment {
    private int rating;
    private String menuItemId;
    private String menuItemName;
    private String userAvatarImage;
    private Date createTime;
    private User user;
    private String commentContent;
    private ArrayList<ImageDetails> commentAttachments;
    private ArrayList<String> comment_attachments;

    public int getRating() {
        return rating;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public String getUserAvatarImage() {
        return userAvatarImage;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public User getUser() {
        return user;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public ArrayList<ImageDetails> getCommentAttachments() {
        return commentAttachments;
    }

    public ArrayList<String> getComment_attachments() {
        return comment_attachments;
    }

    /**
     * Urls of commentAttachments if present, else comment_attachments, else an empty list; never null.
     */
    public ArrayList<String> getImageUrls() {
        // The ImageDetails list wins even when it is empty: an empty commentAttachments yields an
        // empty result without looking at comment_attachments.
        if (commentAttachments != null) {
            ArrayList<String> urls = new ArrayList<>();
            for (ImageDetails details : commentAttachments) {
                urls.add(details.getUrl());
            }
            return urls;
        }
        // Returns the held comment_attachments list itself rather than a copy, so a caller's
        // changes reach this comment.
        return comment_attachments != null ? comment_attachments : new ArrayList<String>();
    }
}
