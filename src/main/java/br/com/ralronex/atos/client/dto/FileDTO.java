/*
 * Mutable Lombok bean for an attachment: id, file name, content type and raw bytes in conteudo.
 */
package br.com.ralronex.atos.client.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FileDTO {
    private Long id;
    private String nome;
    private String contentType;
    private byte[] conteudo;
}
