package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/** An app message of its own kind for a private chat: the IM message that carries its bean. */
public abstract class Message {
    private final io.rong.imlib.model.Message message;

    protected Message(String targetAccount, String objectName, Object bean) {
        message = io.rong.imlib.model.Message.obtain(targetAccount, Conversation.ConversationType.PRIVATE,
                new BeanContent(objectName, bean));
    }

    public io.rong.imlib.model.Message getMessage() {
        return message;
    }

    /** The content: the bean, and its kind as the object name. */
    public static class BeanContent extends MessageContent {
        private final String objectName;
        private final Object bean;

        BeanContent(String objectName, Object bean) {
            this.objectName = objectName;
            this.bean = bean;
        }

        @Override
        public String getObjectName() {
            return objectName;
        }

        public Object getBean() {
            return bean;
        }
    }
}
