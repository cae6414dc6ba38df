/*
 * Groups the text and color settings of a policy dialog: title, description, link, link text and
 * button as NuncheeText values, plus a NuncheeHexColor for the link. It is a plain holder with no
 * Parcelable support and no Jackson annotation. Values are stored as given through the full
 * constructor or the setters, and the no-argument constructor leaves every field null.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

public class PolicyDialogModel {

    private NuncheeText policyTitle;
    private NuncheeText policyDescription;
    private NuncheeText policyLink;
    private NuncheeText policyLinkText;
    private NuncheeText policyButton;
    /**
     * Color of the link, the only field here that is not a NuncheeText.
     */
    private NuncheeHexColor policyColorLink;


    /**
     * Arguments are stored without checks, so any of them may be null and callers must test before
     * use.
     */
    public PolicyDialogModel(NuncheeText policyTitle, NuncheeText policyDescription, NuncheeText policyLink, NuncheeText policyLinkText, NuncheeText policyButton, NuncheeHexColor policyColorLink) {
        this.policyTitle = policyTitle;
        this.policyDescription = policyDescription;
        this.policyLink = policyLink;
        this.policyLinkText = policyLinkText;
        this.policyButton = policyButton;
        this.policyColorLink = policyColorLink;
    }



    public PolicyDialogModel() {
    }

    public NuncheeText getPolicyTitle() {
        return policyTitle;
    }

    public void setPolicyTitle(NuncheeText policyTitle) {
        this.policyTitle = policyTitle;
    }

    public NuncheeText getPolicyDescription() {
        return policyDescription;
    }

    public void setPolicyDescription(NuncheeText policyDescription) {
        this.policyDescription = policyDescription;
    }

    public NuncheeText getPolicyLink() {
        return policyLink;
    }

    public void setPolicyLink(NuncheeText policyLink) {
        this.policyLink = policyLink;
    }

    public NuncheeText getPolicyLinkText() {
        return policyLinkText;
    }

    public void setPolicyLinkText(NuncheeText policyLinkText) {
        this.policyLinkText = policyLinkText;
    }

    public NuncheeText getPolicyButton() {
        return policyButton;
    }

    public void setPolicyButton(NuncheeText policyButton) {
        this.policyButton = policyButton;
    }

    public NuncheeHexColor getPolicyColorLink() {
        return policyColorLink;
    }

    public void setPolicyColorLink(NuncheeHexColor policyColorLink) {
        this.policyColorLink = policyColorLink;
    }
}
