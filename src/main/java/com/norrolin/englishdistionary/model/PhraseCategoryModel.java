package com.norrolin.englishdistionary.model;

import java.io.Serializable;

// The category a conversation belongs to; no code reads its fields yet
public class PhraseCategoryModel implements Serializable {
}
