package com.pelsalio.moyuapp.eventbean;

import java.io.Serializable;

public class ChatAutoBean implements Serializable {
}
