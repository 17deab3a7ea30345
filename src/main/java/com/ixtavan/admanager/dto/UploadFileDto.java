/*
 * Serializable result of a file upload: its URL and storage id.
 */
package com.ixtavan.admanager.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UploadFileDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url;
	private Integer storageId;
}
