package com.norrolin.englishdistionary.model;

import java.io.Serializable;

// The category a conversation belongs to; nothing reads a field of it, so it holds none
public class PhraseCategoryModel implements Serializable {
}
