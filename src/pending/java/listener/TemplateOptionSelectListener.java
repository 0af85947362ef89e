package listener;

/** The host of the new onboarding question pages; see TemplateAnswerListener. */
public interface TemplateOptionSelectListener extends TemplateAnswerListener {
}
