/*
 * Sends each action on one card to the owning fragment, passing the card's user_id: unLike and
 * dShan call likeOrUnlike with 0 and 1 (unLike also removes the card cover), goChat and goVideo go
 * to the view model, and goPerHome opens the user detail screen.
 */
package com.pelsalio.moyuapp.fragment;

import com.pelsalio.moyuapp.bean.main.CardBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.widget.card.CardAdapter;

class CardActionHandler implements CardAdapter.CardActionListener {
    final TtanFragment fragment;
    final CardBean.ListDTO cardItem;

    CardActionHandler(TtanFragment fragment, CardBean.ListDTO item) {
        this.fragment = fragment;
        this.cardItem = item;
    }

    @Override
    public void unLike() {
        fragment.mViewModel.likeOrUnlike(0, cardItem.user_id);
        fragment.mCardsView.removeCover(1);
    }

    @Override
    public void dShan() {
        // Integer.parseInt throws NumberFormatException on a non-numeric user_id, which aborts the
        // call before likeOrUnlike runs; goChat and goVideo pass the string unparsed.
        fragment.startDshan(Integer.parseInt(cardItem.user_id));
        fragment.mViewModel.likeOrUnlike(1, cardItem.user_id);
    }

    @Override
    public void goChat() {
        fragment.mViewModel.startChat(cardItem.user_id, false);
    }

    @Override
    public void goVideo() {
        fragment.mViewModel.startCallVideo(cardItem.user_id);
    }

    @Override
    public void goPerHome() {
        UserDetailNewActivity.toActivity(fragment.mActivity, Integer.parseInt(cardItem.user_id));
    }
}
