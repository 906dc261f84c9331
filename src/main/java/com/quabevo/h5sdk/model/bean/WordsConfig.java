/*
 * Gson-mapped holder for per-page wording. Each field takes one JSON key and holds a PageWords
 * with a text string and a list of Banner entries. Keys absent from the JSON leave the matching
 * field null, so any getter can return null.
 */
package com.quabevo.h5sdk.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WordsConfig implements Serializable {

    @SerializedName("creditIDcardAndLiving")
    private PageWords creditIdentity;
    /**
     * Filled from the key with the _withoutIDcard suffix as a separate object; nothing here
     * derives it from creditIdentity.
     */
    @SerializedName("creditIDcardAndLiving_withoutIDcard")
    private PageWords creditIdentityWithout;
    @SerializedName("creditIDCardInfo")
    private PageWords creditIDCardInfo;
    @SerializedName("creditBaseInfo")
    private PageWords creditBaseInfo;
    @SerializedName("creditContact")
    private PageWords creditContact;
    @SerializedName("creditOperators")
    private PageWords creditOperators;
    @SerializedName("creditOptionalRiskList")
    private PageWords creditOptionalRiskList;

    public PageWords getCreditIdentity() {
        return creditIdentity;
    }

    public void setCreditIdentity(PageWords creditIdentity) {
        this.creditIdentity = creditIdentity;
    }

    public PageWords getCreditIdentityWithout() {
        return creditIdentityWithout;
    }

    public void setCreditIdentityWithout(PageWords creditIdentityWithout) {
        this.creditIdentityWithout = creditIdentityWithout;
    }

    public PageWords getCreditIDCardInfo() {
        return creditIDCardInfo;
    }

    public void setCreditIDCardInfo(PageWords creditIDCardInfo) {
        this.creditIDCardInfo = creditIDCardInfo;
    }

    public PageWords getCreditBaseInfo() {
        return creditBaseInfo;
    }

    public void setCreditBaseInfo(PageWords creditBaseInfo) {
        this.creditBaseInfo = creditBaseInfo;
    }

    public PageWords getCreditContact() {
        return creditContact;
    }

    public void setCreditContact(PageWords creditContact) {
        this.creditContact = creditContact;
    }

    public PageWords getCreditOperators() {
        return creditOperators;
    }

    public void setCreditOperators(PageWords creditOperators) {
        this.creditOperators = creditOperators;
    }

    public PageWords getCreditOptionalRiskList() {
        return creditOptionalRiskList;
    }

    public void setCreditOptionalRiskList(PageWords creditOptionalRiskList) {
        this.creditOptionalRiskList = creditOptionalRiskList;
    }

    /**
     * Non-static inner class, so each PageWords belongs to an enclosing WordsConfig; the sample
     * shows text as a string and image as an array.
     */
    public class PageWords implements Serializable {
        /**
         * text : text
         * image : []
         */

        @SerializedName("text")
        private String text;
        @SerializedName("image")
        private List<Banner> image;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Returns the stored list without copying; an absent image key gives null, while an empty
         * JSON array gives an empty list.
         */
        public List<Banner> getImage() {
            return image;
        }

        public void setImage(List<Banner> image) {
            this.image = image;
        }
    }
}
