package dance.fit.zumba.weightloss.danceburn.login.adapter;

/**
 * What a screen does with the email suggestions of an AssociationCompletionView.
 */
public interface CompletionClickListener {

    /** A suggestion was picked; content is the whole email. */
    void onCompletionClick(String content);

    /** The filter found count suggestions for the current input. */
    void onCompletionCountChanged(int count);
}
